/*
 * Writes Basket entities into an ObjectBox store through a native cursor. put gathers the six
 * string properties and passes each non-null one, with its property id from Basket_, in two
 * chained collect calls. The second call also carries amount and the watchlist flag as numbers,
 * and it returns the id the store used, which is set back on the entity. The nested Factory lets
 * the store create this cursor, and getId uses Basket_'s shared id getter.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link Basket}.
 */
public final class BasketCursor extends Cursor<Basket> {
    // @formatter:off
    private static final Basket_.BasketIdGetter ID_GETTER = Basket_.__ID_GETTER;

    private final static int __ID_productName = Basket_.productName.id;
    private final static int __ID_productCode = Basket_.productCode.id;
    private final static int __ID_amount = Basket_.amount.id;
    private final static int __ID_watchlist = Basket_.watchlist.id;
    private final static int __ID_productId = Basket_.productId.id;
    private final static int __ID_productVariantId = Basket_.productVariantId.id;
    private final static int __ID_productOrderCode = Basket_.productOrderCode.id;
    private final static int __ID_productImage = Basket_.productImage.id;
    // @formatter:on

    public BasketCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, Basket_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Basket entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Basket entity) {
        String productName = entity.getProductName();
        // A null string gets id 0, so that property is left out of the call.
        int __id3 = productName != null ? __ID_productName : 0;
        String productCode = entity.getProductCode();
        int __id4 = productCode != null ? __ID_productCode : 0;
        String productId = entity.getProductId();
        int __id6 = productId != null ? __ID_productId : 0;
        String productVariantId = entity.getProductVariantId();
        int __id7 = productVariantId != null ? __ID_productVariantId : 0;

        // flag 1 starts a put, 2 completes it
        collect400000(cursor, 0, 1,
                __id3, productName, __id4, productCode, __id6, productId, __id7, productVariantId);

        String productOrderCode = entity.getProductOrderCode();
        int __id9 = productOrderCode != null ? __ID_productOrderCode : 0;
        String productImage = entity.getProductImage();
        int __id8 = productImage != null ? __ID_productImage : 0;

        // amount and watchlist are always sent with their real property ids. watchlist becomes 1L
        // for true and 0L for false, and amount travels in a long slot, so an amount of 3 goes in
        // as 3L. With only six strings, two calls are enough here, against three for Address.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id9, productOrderCode, __id8, productImage, 0, null, 0, null, __ID_amount, entity.getAmount(), __ID_watchlist, entity.getWatchlist() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Basket> {
        @Override
        public Cursor<Basket> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BasketCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
