/*
 * Checks the use case list that opens from the home screen's "Sealing" entry: its sort order,
 * search filtering, opening a use case and going back. It also checks a search typed while the
 * shop server is down. The data come from the ShopServer stub on the app's loopback shop port.
 */
package com.galtezo.otto.fugensimulator.ui.usecase

import android.widget.SearchView
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendedProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ShopServer
import testing.ScreenTest

class UseCaseTest : ScreenTest() {

    /**
     * drop(1) leaves out the first non-blank visible text in layout order, so only the texts after
     * it are compared.
     */
    private fun useCases() = texts(shownFragment!!.requireView()).drop(1)

    @Test
    fun useCasesAreSortedSearchableAndOpenTheirRecommendedProducts() {
        launch()
        clickText("Sealing")
        assertTrue(shownFragment is UseCaseFragment)
        assertEquals(listOf("Floor joints", "Sanitary joints", "Window connection joints"), useCases())
        // Passing false to setQuery filters without submitting, and "WINDOW" still matches "Window
        // connection joints", so the filter ignores case.
        views<SearchView>().single().setQuery("WINDOW", false)
        settle()
        assertEquals(listOf("Window connection joints"), useCases())

        clickText("Window connection joints")
        assertTrue(shownFragment is RecommendedProductsFragment)
        // The opened fragment keeps the chosen UseCase as its saved state; here that is the one
        // with id u4.
        assertEquals("u4", ((shownFragment as OttoFragment<*, *>).savedState as UseCase).id)
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is UseCaseFragment)
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is ProductsFragment)
        // a primer category's use case opens the prime products: PrimeProductsTest
    }

    @Test
    fun aSearchTypedBeforeTheUseCasesCameFiltersThem() {
        launch()
        // Stopping the shop before "Sealing" makes the first load fail, so the search is typed
        // into a screen without use cases.
        shop.stop()
        clickText("Sealing")
        views<SearchView>().single().setQuery("WINDOW", false)
        settle()
        // Reassigning shop matters because ScreenTest.stopServers stops whichever server the field
        // holds after the test.
        shop = ShopServer(shopPort).apply { start() }
        emptyStateRetry(shownFragment!!.requireView()).performClick()
        settle()
        // The retried load comes back already filtered by the earlier query.
        assertEquals(listOf("Window connection joints"), useCases())
    }
}
