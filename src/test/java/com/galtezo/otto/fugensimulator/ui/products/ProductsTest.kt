/*
 * Checks the home pager, whose first page lists the suggestion categories and whose second lists
 * all product groups. It also checks the category cards' icons and the reload of the categories
 * after the shop could not be reached at launch. Pages are found through the products fragment's
 * child fragments, not by their position in the pager.
 */
package com.galtezo.otto.fugensimulator.ui.products

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galtezo.otto.fugensimulator.ui.usecase.UseCaseFragment
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.ShopServer
import testing.ScreenTest

class ProductsTest : ScreenTest() {

    private val pager get() = views<ViewPager>().single()

    /** The page of the products pager that shows the given fragment's view. */
    private fun page(fragment: Class<*>) =
        (shownFragment as ProductsFragment).childFragmentManager.fragments.single { fragment.isInstance(it) }.requireView()

    @Test
    fun homePagesAreTheSuggestionsThenAllProductGroups() {
        launch()
        // Launch shows the suggestions first, at index 0.
        assertEquals(0, pager.currentItem)
        assertTrue(texts(page(SuggestionFragment::class.java)).containsAll(listOf("Gluing", "Sealing", "Priming")))

        // Tapping All products turns the pager to page 1 instead of opening a new screen.
        clickText("All products")
        assertEquals(1, pager.currentItem)
        val groups = texts(page(AllProductsFragment::class.java))
        assertTrue(groups.toString(), groups.containsAll(listOf("Sealants", "Adhesives and Primers", "Accessories")))
    }

    @Test
    fun categoriesShowTheirIconsAndOpenTheirUseCases() {
        launch()
        // Pairs each card's only text with the resource its single image was created from.
        val cards = views<RecyclerView>(page(SuggestionFragment::class.java)).single()
        val icons = (0 until cards.childCount).map { i ->
            val card = cards.getChildAt(i)
            texts(card).single() to shadowOf(views<ImageView>(card).single().drawable).createdFromResId
        }
        assertEquals(listOf("Gluing" to R.drawable.ic_glue_grey, "Sealing" to R.drawable.ic_seal_grey, "Priming" to R.drawable.ic_prime_grey), icons)

        clickText("Sealing")
        assertTrue(shownFragment is UseCaseFragment)
    }

    @Test
    fun categoriesThatFailToLoadAreLoadedAgainFromTheEmptyState() {
        // Stopped before launch, so the very first category load fails.
        shop.stop()
        launch()
        val suggestions = page(SuggestionFragment::class.java)
        assertFalse(texts(suggestions).contains("Gluing"))
        assertTrue(emptyStateRetry(suggestions).isShown)

        // A new server on the same port, stored back into shop so the rest of the test uses it.
        shop = ShopServer(shopPort).apply { start() }
        emptyStateRetry(suggestions).performClick()
        settle()
        assertTrue(texts(suggestions).containsAll(listOf("Gluing", "Sealing", "Priming")))
        // The retry hides once the categories are in.
        assertFalse(emptyStateRetry(suggestions).isShown)
    }
}
