/*
 * Builds the binary schema an ObjectBox store is opened with, and a store builder preconfigured
 * for it. getModel records the last used entity, index and relation ids. It then adds Address and
 * Basket with each property's name, type code, id/uid pair and flags, and serialises the model.
 * builder passes those bytes to a BoxStoreBuilder and registers the matching Address_ and Basket_
 * descriptions, whose ids must agree with the ones declared here.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // model-wide id/uid pairs
        modelBuilder.lastEntityId(7, 6863435678186806860L);
        // Both are 0 because no entity in this model declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // first entity
        buildEntityAddress(modelBuilder);

        // second entity
        buildEntityBasket(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityAddress(ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Address");
        // The last property pair equals contactPerson's id 14 and uid below, the highest property
        // id in this entity.
        entityBuilder.id(7, 6863435678186806860L).lastPropertyId(14, 2814987721907323343L);

        entityBuilder.property("id", 6).id(1, 8634171915775980438L).flags(129);

        entityBuilder.property("customerNumber", 9).id(2, 8065640964610176805L);

        entityBuilder.property("contactPerson", 9).id(14, 2814987721907323343L);

        entityBuilder.property("streetAndNumber", 9).id(4, 8173413147064884410L);

        entityBuilder.property("postcode", 9).id(5, 8385103919457857060L);

        entityBuilder.property("place", 9).id(12, 7362111307384019339L);

        entityBuilder.property("country", 9).id(6, 6299242250575737902L);

        entityBuilder.property("phone", 9).id(7, 4284900326882189857L);

        entityBuilder.property("email", 9).id(8, 6308189162964809265L);

        entityBuilder.property("additive", 9).id(10, 3844667576658241159L);

        entityBuilder.property("company", 9).id(13, 8511969532800058478L);

        // entityDone closes Address before the Basket entity is started.
        entityBuilder.entityDone();
    }

    private static void buildEntityBasket(ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Basket");
        // Entity id 3 is below the model-wide last entity id 7. The last property pair repeats
        // productOrderCode's id 9 and uid.
        entityBuilder.id(3, 2196240208818502334L).lastPropertyId(9, 2565599662254313665L);

        entityBuilder.property("id", 6).id(1, 7593190677163775047L).flags(1);

        entityBuilder.property("productName", 9).id(3, 1975716614809984362L);

        entityBuilder.property("productCode", 9).id(4, 9068270922119451956L);

        entityBuilder.property("amount", 5).id(5, 8980300526997737474L).flags(4);

        entityBuilder.property("watchlist", 1).id(2, 4382648231262373115L).flags(4);

        entityBuilder.property("productId", 9).id(6, 3091121082962716252L);

        entityBuilder.property("productVariantId", 9).id(7, 4917672026391060088L);

        entityBuilder.property("productOrderCode", 9).id(9, 2565599662254313665L);

        entityBuilder.property("productImage", 9).id(8, 1710270058879828561L);

        entityBuilder.entityDone();
    }

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Address_.__INSTANCE);
        builder.entity(Basket_.__INSTANCE);
        return builder;
    }
}
