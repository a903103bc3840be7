/*
 * Describes the Address entity to ObjectBox: its database name, entity id, Java class and one
 * Property per stored field, each holding the property id AddressCursor reads when writing values.
 * The shared instance exposes these through its getters, together with the id getter and cursor
 * factory. MyObjectBox registers that instance with its store builder. Its ids must agree with
 * that model, for example entity id 7 and property id 14 for contactPerson.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Address".
 */
public final class Address_ implements EntityInfo<Address> {

    public static final String __DB_NAME = "Address";

    /**
     * Matches the entity id 7 given to Address in MyObjectBox's model.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "Address";

    public static final Class<Address> __ENTITY_CLASS = Address.class;

    public static final CursorFactory<Address> __CURSOR_FACTORY = new AddressCursor.Factory();
    static final AddressIdGetter __ID_GETTER = new AddressIdGetter();
    /**
     * Declared before the Property fields because each of them is built with __INSTANCE. Java runs
     * static initialisers in text order, so a later declaration would hand them null.
     */
    public final static Address_ __INSTANCE = new Address_();

    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the model property
     * id, the Java type and the name. The trailing true marks this as the id property.
     */
    public final static Property<Address> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Address> customerNumber =
            new Property<>(__INSTANCE, 1, 2, String.class, "customerNumber");

    /**
     * Position 2 but property id 14: the two numbers are independent, and property ids need not be
     * contiguous, as the gaps at 3, 9 and 11 show.
     */
    public final static Property<Address> contactPerson =
            new Property<>(__INSTANCE, 2, 14, String.class, "contactPerson");

    public final static Property<Address> streetAndNumber =
            new Property<>(__INSTANCE, 3, 4, String.class, "streetAndNumber");

    public final static Property<Address> postcode =
            new Property<>(__INSTANCE, 4, 5, String.class, "postcode");

    public final static Property<Address> place =
            new Property<>(__INSTANCE, 5, 12, String.class, "place");

    public final static Property<Address> country =
            new Property<>(__INSTANCE, 6, 6, String.class, "country");

    public final static Property<Address> phone =
            new Property<>(__INSTANCE, 7, 7, String.class, "phone");

    public final static Property<Address> email =
            new Property<>(__INSTANCE, 8, 8, String.class, "email");

    public final static Property<Address> additive =
            new Property<>(__INSTANCE, 9, 10, String.class, "additive");

    public final static Property<Address> company =
            new Property<>(__INSTANCE, 10, 13, String.class, "company");

    /**
     * Kept in the same order as the positions passed to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Address>[] __ALL_PROPERTIES = new Property[]{
            id,
            customerNumber,
            contactPerson,
            streetAndNumber,
            postcode,
            place,
            country,
            phone,
            email,
            additive,
            company
    };

    public final static Property<Address> __ID_PROPERTY = id;

    @Override
    public Property<Address>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Address> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Address> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Address> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Address> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class AddressIdGetter implements IdGetter<Address> {
        @Override
        public long getId(Address object) {
            return object.getId();
        }
    }

}
