package com.galtezo.otto.fugensimulator.data.model.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the schema bytes for Address and Basket and a store builder tied to them.
 */
public class MyObjectBox {

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // model-wide id/uid pairs
        modelBuilder.d(7, 6863435678186806860L);
        modelBuilder.e(0, 0L);
        modelBuilder.f(0, 0L);

        // first entity
        buildEntityAddress(modelBuilder);

        // second entity
        buildEntityBasket(modelBuilder);
        return modelBuilder.a();
    }

    private static void buildEntityAddress(ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("Address");
        // The first pair repeats Address_.__ENTITY_ID (7) and the model-wide pair above. The
        // second repeats contactPerson's pair, and 14 is Address's highest property number.
        entityBuilder.d(7, 6863435678186806860L).e(14, 2814987721907323343L);

        entityBuilder.f("id", 6).d(1, 8634171915775980438L).c(129);

        // Every number here must equal the third argument of the same property in Address_, e.g. 2
        // for customerNumber.
        entityBuilder.f("customerNumber", 9).d(2, 8065640964610176805L);

        entityBuilder.f("contactPerson", 9).d(14, 2814987721907323343L);

        entityBuilder.f("streetAndNumber", 9).d(4, 8173413147064884410L);

        entityBuilder.f("postcode", 9).d(5, 8385103919457857060L);

        entityBuilder.f("place", 9).d(12, 7362111307384019339L);

        entityBuilder.f("country", 9).d(6, 6299242250575737902L);

        entityBuilder.f("phone", 9).d(7, 4284900326882189857L);

        entityBuilder.f("email", 9).d(8, 6308189162964809265L);

        entityBuilder.f("additive", 9).d(10, 3844667576658241159L);

        entityBuilder.f("company", 9).d(13, 8511969532800058478L);

        entityBuilder.c();
    }

    private static void buildEntityBasket(ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("Basket");
        // 3 matches Basket_.__ENTITY_ID. The second pair repeats productOrderCode's, and 9 is
        // Basket's highest property number.
        entityBuilder.d(3, 2196240208818502334L).e(9, 2565599662254313665L);

        entityBuilder.f("id", 6).d(1, 7593190677163775047L).c(1);

        entityBuilder.f("productName", 9).d(3, 1975716614809984362L);

        entityBuilder.f("productCode", 9).d(4, 9068270922119451956L);

        entityBuilder.f("amount", 5).d(5, 8980300526997737474L).c(4);

        entityBuilder.f("watchlist", 1).d(2, 4382648231262373115L).c(4);

        entityBuilder.f("productId", 9).d(6, 3091121082962716252L);

        entityBuilder.f("productVariantId", 9).d(7, 4917672026391060088L);

        entityBuilder.f("productOrderCode", 9).d(9, 2565599662254313665L);

        entityBuilder.f("productImage", 9).d(8, 1710270058879828561L);

        entityBuilder.c();
    }

    /**
     * Each call creates a new builder from fresh model bytes and passes it both EntityInfo
     * instances.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.f(Address_.__INSTANCE);
        builder.f(Basket_.__INSTANCE);
        return builder;
    }
}
