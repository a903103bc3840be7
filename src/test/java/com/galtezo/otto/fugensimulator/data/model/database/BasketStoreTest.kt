/*
 * Checks the ObjectBox store directly, with no screen involved. Basket and watchlist rows share
 * one box and are told apart only by queries on the watchlist flag. A basket row is changed by
 * reading it, editing the field and putting it back. The invoice address is stored under id 1 and
 * checked with isValid.
 */
package com.galtezo.otto.fugensimulator.data.model.database

import core.AppContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class BasketStoreTest : AppTest() {

    /**
     * A getter, so the box is looked up from the store on every use rather than held in a field.
     */
    private val basketBox get() = AppContextProvider.getBoxStore().boxFor(Basket::class.java)

    private fun item(variant: String, amount: Int, watchlist: Boolean) = Basket(
        productName = "Silicone", productCode = "P-1", amount = amount, watchlist = watchlist,
        productId = "p1", productVariantId = variant, productOrderCode = "OC-$variant", productImage = "img"
    )

    @Test
    fun basketAndWatchlistAreKeptApartAndSameVariantMerges() {
        // Three rows: basket v1 with 2, basket v2 with 1, and a watchlist v1 with 4 that shares
        // the variant but must stay separate from the basket row.
        basketBox.put(listOf(item("v1", 2, false), item("v2", 1, false), item("v1", 4, true)))

        // as the product detail adds a variant that the basket already holds
        val existing = basketBox.query().equal(Basket_.watchlist, false)
            .equal(Basket_.productVariantId, "v1").build().findFirst()!!
        // v1 goes from 2 to 5 in its own row. With v2's 1 the basket sums to 6 and still has 2
        // rows, which shows the amount was added and no row was inserted.
        existing.amount += 3
        basketBox.put(existing)

        val basket = basketBox.query().equal(Basket_.watchlist, false).build().find()
        assertEquals(2, basket.size)
        assertEquals(6, basket.sumOf { it.amount })
        // The watchlist row keeps its 4 even though its variant was changed in the basket.
        assertEquals(listOf(4), basketBox.query().equal(Basket_.watchlist, true).build().find().map { it.amount })
    }

    @Test
    fun copyToBasketKeepsTheOrderCodeAndIsANewRow() {
        val watched = item("v1", 2, true)
        basketBox.put(watched)

        // createCopy(false) is expected to give a basket row; once put, it has an id of its own
        // beside the watchlist row, hence a count of 2.
        val copy = watched.createCopy(false)
        basketBox.put(copy)

        assertEquals("OC-v1", basketBox.get(copy.id).productOrderCode)
        assertFalse(copy.watchlist)
        assertEquals(2, basketBox.count())
    }

    @Test
    fun invoiceAddressIsStoredUnderItsFixedIdAndValidated() {
        val addressBox = AppContextProvider.getBoxStore().boxFor(Address::class.java)
        // The id is given explicitly as 1, which is where the address is read back.
        addressBox.put(Address(1, "K-1", null, "Main Street 5", "12345", "Town", "DE", "0123", "a@example.com"))

        val stored = addressBox.get(1)
        assertTrue(stored.isValid())
        // An empty e-mail passes only when emailOptional is set, as the next line shows; a street
        // without a space between name and number fails.
        assertTrue(stored.copy(email = "").isValid(emailOptional = true))
        assertFalse(stored.copy(email = "").isValid())
        assertFalse(stored.copy(streetAndNumber = "MainStreet5").isValid())
    }
}
