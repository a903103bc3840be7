/*
 * Calls ShopRepository against the ShopServer stub and blocks on each Rx result, covering product
 * groups, paged and searched product lists, EAN lookup, product detail with variants, and quote
 * submission. The class extends AppTest rather than ScreenTest, so no activity starts and only the
 * shop server runs around each test. The repository comes from the Koin context that the
 * Application starts for each test and that AppTest stops afterwards.
 */
package torrevio.repository

import com.galtezo.otto.fugensimulator.data.model.api.NoCustomer
import com.galtezo.otto.fugensimulator.data.model.api.QuoteVariant
import com.galtezo.otto.fugensimulator.data.model.database.Address
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import retrofit2.HttpException
import stubs.ShopServer
import testing.AppTest

class ShopRepositoryTest : AppTest() {

    private lateinit var server: ShopServer
    /**
     * A getter rather than a stored value, so each use resolves the repository from the current
     * test's Koin context.
     */
    private val repository get() = KoinContextHandler.get().get<ShopRepository>()

    @Before
    fun startServer() {
        server = ShopServer(shopPort).apply { start() }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun productGroups() {
        val groups = repository.loadProductGroups().blockingGet().productGroupList
        assertEquals(listOf("g1", "g2", "g3"), groups.map { it.id })
    }

    @Test
    fun productListOfAGroupComesInPagesUntilAShortOne() {
        // The arguments are EAN, search text, group id, page number and page size.
        fun page(n: Int) = repository.loadProductIndices(null, null, "g1", n, 25).blockingGet().products!!
        assertEquals(25, page(1).size)
        // Group g1 fills page 1 with 25 products and page 2 with only the remaining three, p26 to
        // p28; the short page marks the end.
        assertEquals(listOf("p26", "p27", "p28"), page(2).map { it.id })
        // Group g3 yields an empty list on page 1.
        assertTrue(repository.loadProductIndices(null, null, "g3", 1, 25).blockingGet().products!!.isEmpty())
    }

    @Test
    fun searchTextFindsMatchesOrNothing() {
        val found = repository.loadProductIndices(null, "Acrylic", null, 1, 25).blockingGet().products!!
        assertEquals(3, found.size)
        // A match may come from the name or the slogan, in any case.
        assertTrue(found.all { it.name.contains("acrylic", true) || it.slogan.contains("acrylic", true) })
        assertTrue(repository.loadProductIndices(null, "no such thing", null, 1, 25).blockingGet().products!!.isEmpty())
    }

    @Test
    fun eanWinsOverTheOtherFilters() {
        val found = repository.loadProductIndices("4001234000015", "acrylic", "g2", null, null).blockingGet().products!!
        // With an EAN given, the conflicting search text and group and the missing paging do not
        // change the result: only p1.
        assertEquals(listOf("p1"), found.map { it.id })
    }

    @Test
    fun productDetailAndItsVariants() {
        val product = repository.loadDetailedProduct("p1").blockingGet()
        assertEquals("Silicone S101", product.name)
        val variants = repository.loadAvailableVariants("p1").blockingGet().productVariants
        // There is one variant per colour and packaging pair; for example, 3 colours and 2
        // packagings give 6 variants.
        assertEquals(product.availableColors.size * product.availablePackagings.size, variants.size)
        assertEquals("S101-02-310", variants.single { it.id == "v1-2" }.orderCode)
    }

    /**
     * Every quote has the same customer and address, null as the third argument and a single line
     * of two units of the given variant.
     */
    private fun quote(variantId: String) = repository.submitQuote(
        NoCustomer("shop@example.com", "Firm", "Ann Lee", "Main Street 5", "12345", "Town", "Town", "DE", "0123", "ann@example.com"),
        Address(1, "K-1", "Ann Lee", "Main Street 5", "12345", "Town", "DE", "0123", "ann@example.com", company = "Firm"),
        null,
        listOf(QuoteVariant(variantId, 2)),
        "by noon"
    )

    @Test
    fun quoteIsAcceptedWithTheBillingAddress() {
        quote("v1-2").blockingAwait()
        // single() asserts that the server took exactly one quote body.
        val sent = server.quotes.single()
        assertEquals("Main Street 5", sent.getAsJsonObject("billingAttributes")["streetAddress"].asString)
        assertEquals("v1-2", sent.getAsJsonArray("productVariantQuotes")[0].asJsonObject["productVariantId"].asString)
        assertEquals("by noon", sent["additionalInformation"].asString)
    }

    @Test
    fun quoteWithAnUnknownVariantIsRefused() {
        // RxJava's Completable.blockingGet returns the error instead of throwing it, and null on
        // success.
        val error = quote("nope").blockingGet()
        assertEquals(422, (error as HttpException).code())
        // The refused quote is not kept by the server.
        assertTrue(server.quotes.isEmpty())
    }
}
