/*
 * Describes the Basket entity to ObjectBox: its database name, entity id, Java class and one
 * Property per stored field, whose ids BasketCursor uses when writing. The shared instance exposes
 * these through its getters, together with the id getter and cursor factory, and MyObjectBox
 * registers it with the store builder. Its numbers must match that model: entity id 3, and
 * property ids such as 9 for productOrderCode.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Basket".
 */
public final class Basket_ implements EntityInfo<Basket> {

    public static final String __DB_NAME = "Basket";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Basket";

    public static final Class<Basket> __ENTITY_CLASS = Basket.class;

    public static final CursorFactory<Basket> __CURSOR_FACTORY = new BasketCursor.Factory();
    static final BasketIdGetter __ID_GETTER = new BasketIdGetter();
    /**
     * Must stay above the Property fields, which are built with it, because static fields
     * initialise in text order.
     */
    public final static Basket_ __INSTANCE = new Basket_();

    public final static Property<Basket> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Basket> productName =
            new Property<>(__INSTANCE, 1, 3, String.class, "productName");

    public final static Property<Basket> productCode =
            new Property<>(__INSTANCE, 2, 4, String.class, "productCode");

    /**
     * amount and watchlist are the only non-string properties. Their int and boolean types line up
     * with the codes 5 and 1 used for them in MyObjectBox.
     */
    public final static Property<Basket> amount =
            new Property<>(__INSTANCE, 3, 5, int.class, "amount");

    /**
     * This property sits at position 4, fifth in the list, yet has property id 2, the lowest after
     * id: list order follows position, not id.
     */
    public final static Property<Basket> watchlist =
            new Property<>(__INSTANCE, 4, 2, boolean.class, "watchlist");

    public final static Property<Basket> productId =
            new Property<>(__INSTANCE, 5, 6, String.class, "productId");

    public final static Property<Basket> productVariantId =
            new Property<>(__INSTANCE, 6, 7, String.class, "productVariantId");

    public final static Property<Basket> productOrderCode =
            new Property<>(__INSTANCE, 7, 9, String.class, "productOrderCode");

    public final static Property<Basket> productImage =
            new Property<>(__INSTANCE, 8, 8, String.class, "productImage");

    /**
     * Order matches the positions 0 to 8 passed to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Basket>[] __ALL_PROPERTIES = new Property[]{
            id,
            productName,
            productCode,
            amount,
            watchlist,
            productId,
            productVariantId,
            productOrderCode,
            productImage
    };

    public final static Property<Basket> __ID_PROPERTY = id;

    @Override
    public Property<Basket>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Basket> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Basket> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Basket> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Basket> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class BasketIdGetter implements IdGetter<Basket> {
        @Override
        public long getId(Basket object) {
            return object.getId();
        }
    }

}
