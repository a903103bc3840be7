/*
 * Walks the colour recommendation's levels, all shown by StdFragment, from manufacturer to product
 * to colour and on into a product detail. It also checks each level's name filter, its empty state
 * and its retry after a failed load. Each level is compared as one list: the title from the
 * activity's first text, then the level's subtitle and rows.
 */
package com.galtezo.otto.fugensimulator.ui.sealglueprime

import android.widget.SearchView
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ShopServer
import testing.ScreenTest

class StdFragmentTest : ScreenTest() {

    /**
     * Throws a ClassCastException if another screen is shown.
     */
    private val level get() = shownFragment as StdFragment

    /** The texts of the shown level: its title, its subtitle and its rows. */
    private fun levelTexts() = texts().take(1) + texts(level.requireView())

    private fun openHardJoint() {
        launch()
        clickText("Colour recommendation")
        clickText("Hard joint")
    }

    @Test
    fun drillDownFromManufacturerToTheProductDetailWithTheColour() {
        openHardJoint()
        assertEquals(listOf("Hard joint", "Choose a manufacturer", "Example Sealants Ltd"), levelTexts())
        clickText("Example Sealants Ltd")
        assertEquals(listOf("Example Sealants Ltd", "Choose a product", "Exaseal Basic", "Exaseal Clear"), levelTexts())
        clickText("Exaseal Basic")
        assertEquals(listOf("Exaseal Basic", "Choose a colour", "Snow", "Stone"), levelTexts())

        clickText("Snow")
        // the colour's recommended products open under it
        assertEquals(listOf("Snow", "Silicone S101 - 01 White", "Silicone S102 - 01 White"), levelTexts().drop(2).take(3))
        clickText("Silicone S102 - 01 White")
        assertTrue(shownFragment is ProductDetailFragment)
        // The detail keeps the product id and the chosen colour's id as its saved state.
        assertEquals("p2" to "col1", (shownFragment as ProductDetailFragment).savedState)
    }

    @Test
    fun aLevelFiltersItsRowsByName() {
        openHardJoint()
        clickText("Example Sealants Ltd")
        val search = views<SearchView>().single()
        // Matching ignores case, so CLEAR finds Exaseal Clear; an empty query brings all the rows
        // back.
        search.setQuery("CLEAR", false)
        settle()
        assertEquals(listOf("Exaseal Clear"), levelTexts().drop(2))
        search.setQuery("floor", false)
        settle()
        assertEquals(emptyList<String>(), levelTexts().drop(2))
        search.setQuery("", false)
        settle()
        assertEquals(listOf("Exaseal Basic", "Exaseal Clear"), levelTexts().drop(2))
    }

    @Test
    fun anEmptyLevelShowsNoRowsAndNoRetry() {
        openHardJoint()
        clickText("Example Sealants Ltd")
        clickText("Exaseal Clear")
        assertEquals(listOf("Exaseal Clear", "Choose a colour"), levelTexts())
        // An empty level shows only its title and subtitle, without the retry that a failed load
        // shows.
        assertFalse(emptyStateRetry(level.requireView()).isShown)
    }

    @Test
    fun aFailedLoadShowsTheRetryWhichLoadsTheLevel() {
        launch()
        clickText("Colour recommendation")
        // The shop stops after the type list has loaded, so only the manufacturer level fails.
        shop.stop()
        clickText("Hard joint")
        // The failure message takes the place of the rows.
        assertEquals(listOf("Hard joint", "Choose a manufacturer", "Could not load. Tap the circle to try again."), levelTexts())

        shop = ShopServer(shopPort).apply { start() }
        val retry = emptyStateRetry(level.requireView())
        assertTrue(retry.isShown)
        retry.performClick()
        settle()
        assertEquals(listOf("Hard joint", "Choose a manufacturer", "Example Sealants Ltd"), levelTexts())
        // The same retry view hides once the rows are in.
        assertFalse(retry.isShown)
    }
}
