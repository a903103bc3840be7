/*
 * Checks a product group's list against the stub shop: the page requests it makes while scrolling,
 * the empty state for a group with no products, the retry after a failed load, and the rows that
 * expand. Page numbers are read from the shop's request log. Row names come from the fragment's
 * adapter, not from views, so rows that are not yet laid out still count.
 */
package com.galtezo.otto.fugensimulator.ui.productlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ShopServer
import testing.ScreenTest

class ProductListTest : ScreenTest() {

    /**
     * The first RecyclerView in the shown fragment is the product list.
     */
    private val list get() = views<RecyclerView>(shownFragment!!.requireView()).first()

    /** The names of the rows the list holds, loaded so far. */
    private fun rowNames() = (shownFragment as ProductListFragment).viewModel.adapter.currentList.orEmpty().map { it.firstWord + " " + it.remainder.trim() }

    private fun openGroup(name: String) {
        launch()
        clickText("All products")
        clickText(name)
        assertTrue(shownFragment is ProductListFragment)
    }

    @Test
    fun groupListsItsProductsInPagesOf25LoadedWhileScrollingUpToTheLastPage() {
        openGroup("Sealants")
        // Recomputed on each call; keeps only what follows page= in each products request, in the
        // order the requests were made.
        val pages = { shop.requests.filter { it.startsWith("/api/products") }.map { it.substringAfter("page=") } }
        // Two pages are requested before any scrolling.
        assertEquals(listOf("1&page_size=25", "2&page_size=25"), pages())
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        // the third page is empty: the list ends with the second page's three products
        assertEquals(listOf("1&page_size=25", "2&page_size=25", "3&page_size=25"), pages())
        val names = rowNames()
        // 25 rows from the first page plus 3 from the second give 28.
        assertEquals(28, names.size)
        assertEquals(listOf("Silicone S101", "Hybrid H303"), listOf(names.first(), names.last()))
        // The row shows the product code with a trailing space, which rowNames trims away.
        assertTrue(texts().contains("H303 "))
    }

    @Test
    fun emptyGroupShowsTheEmptyState() {
        openGroup("Accessories")
        assertEquals(emptyList<String>(), rowNames())
        assertTrue(texts().toString(), texts().contains("No products found"))
    }

    @Test
    fun failedPageIsLoadedAgainFromTheEmptyState() {
        launch()
        clickText("All products")
        // The shop is stopped after the home screen loads but before the group opens, so only the
        // group's page load fails.
        shop.stop()
        clickText("Adhesives and Primers")
        val root = shownFragment!!.requireView()
        assertEquals(emptyList<String>(), rowNames())
        assertTrue(emptyStateRetry(root).isShown)

        shop = ShopServer(shopPort).apply { start() }
        emptyStateRetry(root).performClick()
        settle()
        assertEquals(listOf("Mounting Glue G401", "Wood Glue G402", "Primer P501 Porous", "Primer P502 Non-porous", "Primer P503 Metal"), rowNames())
    }

    @Test
    fun rowsShowNameSloganAndCharacteristicsThatExpandAndOpenTheDetail() {
        openGroup("Sealants")
        val row = list.getChildAt(0)
        // Bullet separators are left out of the compared texts.
        val rowTexts = { texts(row).filter { it != "•" } }
        val collapsed = rowTexts()
        assertEquals(listOf("Silicone", "S101 ", "Elastic joints for wet rooms", "Movement capability"), collapsed)
        row.findViewById<View>(R.id.product_list_item_toggle).performClick()
        settle()
        assertTrue(rowTexts().toString(), rowTexts().containsAll(listOf("Movement capability", "25 %", "Skin formation")))
        row.findViewById<View>(R.id.product_list_item_toggle).performClick()
        settle()
        assertEquals(collapsed, rowTexts())

        clickText("Silicone")
        assertTrue(shownFragment is ProductDetailFragment)
    }
}
