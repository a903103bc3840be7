/*
 * Writes Address entities into an ObjectBox store through a native cursor. put reads the ten
 * string properties and pairs each non-null one with its property id from Address_. It passes them
 * in three chained collect calls, and the last call returns the id the store used, which is set
 * back on the entity. The nested Factory lets the store create this cursor, and getId uses the id
 * getter that Address_ shares.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link Address}.
 */
public final class AddressCursor extends Cursor<Address> {
    // @formatter:off
    private static final Address_.AddressIdGetter ID_GETTER = Address_.__ID_GETTER;

    /**
     * These are copied from Address_ when the class loads, so contactPerson resolves to property
     * id 14, not to its list position 2.
     */
    private final static int __ID_customerNumber = Address_.customerNumber.id;
    private final static int __ID_contactPerson = Address_.contactPerson.id;
    private final static int __ID_streetAndNumber = Address_.streetAndNumber.id;
    private final static int __ID_postcode = Address_.postcode.id;
    private final static int __ID_place = Address_.place.id;
    private final static int __ID_country = Address_.country.id;
    private final static int __ID_phone = Address_.phone.id;
    private final static int __ID_email = Address_.email.id;
    private final static int __ID_additive = Address_.additive.id;
    private final static int __ID_company = Address_.company.id;
    // @formatter:on

    public AddressCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, Address_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Address entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Address entity) {
        String customerNumber = entity.getCustomerNumber();
        // A null value gets id 0, the id that the padding slots below pair with null, so the call
        // skips that property instead of storing a null string.
        int __id2 = customerNumber != null ? __ID_customerNumber : 0;
        String contactPerson = entity.getContactPerson();
        int __id14 = contactPerson != null ? __ID_contactPerson : 0;
        String streetAndNumber = entity.getStreetAndNumber();
        int __id4 = streetAndNumber != null ? __ID_streetAndNumber : 0;
        String postcode = entity.getPostcode();
        int __id5 = postcode != null ? __ID_postcode : 0;

        // flag 1 starts a put, 0 continues it, 2 completes it
        collect400000(cursor, 0, 1,
                __id2, customerNumber, __id14, contactPerson, __id4, streetAndNumber, __id5, postcode);

        String place = entity.getPlace();
        int __id12 = place != null ? __ID_place : 0;
        String country = entity.getCountry();
        int __id6 = country != null ? __ID_country : 0;
        String phone = entity.getPhone();
        int __id7 = phone != null ? __ID_phone : 0;
        String email = entity.getEmail();
        int __id8 = email != null ? __ID_email : 0;

        // Each collect400000 call takes four strings, so the ten are sent as 4, 4 and 2, with the
        // last two riding on the final call.
        collect400000(cursor, 0, 0,
                __id12, place, __id6, country, __id7, phone, __id8, email);

        String additive = entity.getAdditive();
        int __id10 = additive != null ? __ID_additive : 0;
        String company = entity.getCompany();
        int __id13 = company != null ? __ID_company : 0;

        // Passing the entity's current id lets the store assign a new one when it is 0. Every
        // other slot is padded with id 0 because Address has no non-string properties besides its
        // id.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id10, additive, __id13, company, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Address> {
        @Override
        public Cursor<Address> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AddressCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
