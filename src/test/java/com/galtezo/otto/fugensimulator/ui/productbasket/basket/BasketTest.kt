/*
 * Tests the basket screen's two pages, orders (watchlist false) and bookmarks (watchlist true),
 * against ObjectBox rows put before launch or while the screen is shown. Each action is checked
 * twice: on the page's RecyclerView rows or badges, and in the stored (variant, amount) pairs.
 * swipe reaches the list's ItemTouchHelper callback by reflection and calls onSwiped directly, so
 * no touch gesture has to be simulated.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketFragment
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragment
import com.google.android.material.bottomappbar.BottomAppBar
import core.AppContextProvider
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

/** A stored row of the basket (watchlist false) or the watchlist, of product p1 of the stub shop. */
fun basketRow(variant: String, amount: Int, watchlist: Boolean = false, orderCode: String? = null) = Basket(
    productName = "Silicone S101", productCode = "S101", amount = amount, watchlist = watchlist, productId = "p1",
    productVariantId = variant, productOrderCode = orderCode, productImage = "http://127.0.0.1:1/img/p1.png"
)

class BasketTest : ScreenTest() {

    private val basketBox get() = AppContextProvider.getBoxStore().boxFor(Basket::class.java)

    // The assertions compare these lists including their order.
    private fun stored(watchlist: Boolean) =
        basketBox.query().equal(Basket_.watchlist, watchlist).build().find().map { it.productVariantId to it.amount }

    /** The list of the basket screen's page (orders or bookmarks), and its rows. */
    private inline fun <reified T : Fragment> list() = views<RecyclerView>(
        (shownFragment as ProductBasketFragment).childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    ).single()
    // Only rows currently laid out are children of the RecyclerView, so rows scrolled out of view
    // would be missing.
    private inline fun <reified T : Fragment> rows() = list<T>().let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun click(row: View, id: Int) {
        row.findViewById<View>(id).performClick()
        settle()
    }

    /** The count on the basket screen's tab that is not selected, and the one of the bottom bar's basket. */
    private fun tabBadges() = views<TextView>().filter { it.id == R.id.tab_badge_count }.map { it.text.toString() }
    // The basket badge is taken to be the only all-digit text in the bottom bar.
    private fun basketBadge() = texts(views<BottomAppBar>().single()).single { text -> text.all { it.isDigit() } }

    /** The toolbar's icon on the right. */
    private fun toolbarIcon() = views<Toolbar>().single().let { bar -> (0 until bar.childCount).map(bar::getChildAt) }
        .filterIsInstance<ImageView>().single { it !is ImageButton }

    /** What a finished swipe of a row hands to the list's swipe handling. */
    private inline fun <reified T : Fragment> swipe(index: Int, direction: Int) {
        val list = list<T>()
        // mCallback is ItemTouchHelper's private callback field. When attached, the helper adds
        // itself as an item decoration, which is why it is found in mItemDecorations.
        val helper = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val touchHelper = RecyclerView::class.java.getDeclaredField("mItemDecorations").apply { isAccessible = true }
            .get(list).let { it as List<*> }.filterIsInstance<ItemTouchHelper>().single()
        (helper.get(touchHelper) as ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(index)!!, direction)
        settle()
    }

    @Test
    fun basketShowsItsRowsChangesAmountsMovesDeletesAndOpensTheDetail() {
        // The test reads row id 1 as v1-2, the first row put, whose order code is left null.
        basketBox.put(listOf(
            basketRow("v1-2", 2), basketRow("v1-1", 1, orderCode = "S101-01-310"), basketRow("v1-3", 1, orderCode = "S101-03-310"),
            basketRow("v1-1", 4, watchlist = true, orderCode = "S101-01-310"), basketRow("v1-5", 1, watchlist = true)
        ))
        launch()
        clickText("Orders")
        // 4 is 2 + 1 + 1 from the basket rows; the watchlist's 4 and 1 are not counted.
        assertEquals("4", basketBadge())
        // the blank order code is fetched through the variants and stored
        assertTrue(texts(rows<OrdersFragment>()[0]).containsAll(listOf("Silicone S101", "S101", "S101-02-310", "2")))
        assertEquals("S101-02-310", basketBox.get(1).productOrderCode)

        // v1-2 rises from 2 to 3. Decreasing v1-1, which holds 1, is expected to leave it at 1.
        click(rows<OrdersFragment>()[0], R.id.basket_item_increase)
        click(rows<OrdersFragment>()[1], R.id.basket_item_decrease)
        assertEquals(listOf("v1-2" to 3, "v1-1" to 1, "v1-3" to 1), stored(false))
        assertTrue(texts(rows<OrdersFragment>()[0]).contains("3"))

        // v1-1 with 1 merges into the watchlist's v1-1 with 4, giving 5. The unselected bookmarks
        // tab then shows 5 + 1 = 6.
        clickText("Move to bookmarks", rows<OrdersFragment>()[1])
        assertEquals(listOf("v1-1" to 5, "v1-5" to 1), stored(true))
        assertEquals(listOf("6"), tabBadges())

        // Cancel in the confirmation keeps the row. Delete then removes v1-3, leaving only v1-2
        // with 3, which the badge shows.
        click(rows<OrdersFragment>()[1], R.id.basket_item_delete)
        clickText("Cancel", sheet<InformationDialogFragment>())
        assertEquals(2, rows<OrdersFragment>().size)
        click(rows<OrdersFragment>()[1], R.id.basket_item_delete)
        clickText("Delete", sheet<InformationDialogFragment>())
        assertEquals(listOf("v1-2" to 3), stored(false))
        assertEquals(1, rows<OrdersFragment>().size)
        assertEquals("3", basketBadge())

        // Tapping the product name opens its detail, and back returns to the basket screen.
        clickText("Silicone S101", rows<OrdersFragment>()[0])
        assertTrue(shownFragment is ProductDetailFragment)
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is ProductBasketFragment)
    }

    @Test
    fun watchlistFollowsTheStoreMovesToTheBasketAndDeletesAfterAsking() {
        // The watchlist holds v1-1 (4) and v1-3 (1), and the basket holds v1-3 (2), so one move
        // will merge and the other will add.
        basketBox.put(listOf(basketRow("v1-1", 4, watchlist = true, orderCode = "S101-01-310"), basketRow("v1-3", 1, watchlist = true, orderCode = "S101-03-310"), basketRow("v1-3", 2)))
        launch()
        clickText("Orders")
        clickText("Bookmarks")
        val icon = toolbarIcon()
        // The toolbar shows the trash icon while bookmarks exist.
        assertEquals(R.drawable.ic_trash, icon.drawable?.let { shadowOf(it).createdFromResId })
        // a row stored meanwhile shows up
        basketBox.put(listOf(basketRow("v1-5", 2, watchlist = true, orderCode = "S101-02-600"), basketRow("v1-2", 1, watchlist = true)))
        settle()
        // The two rows put after launch appear without any further action, giving 4 rows.
        assertEquals(4, rows<BookmarksFragment>().size)

        // moved to the basket as a copy that keeps its order code, then merged into its basket row
        clickText("Move to basket", rows<BookmarksFragment>()[0])
        clickText("Move to basket", rows<BookmarksFragment>()[0])
        // v1-3's 1 is added to the basket's 2 to give 3, and v1-1 arrives as a new basket row with
        // 4. Both leave the bookmarks.
        assertEquals(listOf("v1-3" to 3, "v1-1" to 4), stored(false))
        assertEquals("S101-01-310", basketBox.query().equal(Basket_.productVariantId, "v1-1").build().findFirst()!!.productOrderCode)
        assertEquals(2, stored(true).size)
        assertEquals(2, rows<BookmarksFragment>().size)

        // A swipe towards the start asks for confirmation first. Cancel leaves both the store and
        // the list unchanged.
        swipe<BookmarksFragment>(1, ItemTouchHelper.START)
        clickText("Cancel", sheet<InformationDialogFragment>())
        assertEquals(2, stored(true).size)
        assertEquals(2, rows<BookmarksFragment>().size)
        swipe<BookmarksFragment>(1, ItemTouchHelper.START)
        clickText("Delete", sheet<InformationDialogFragment>())
        // Only v1-5 remains, so the row at index 1 was v1-2.
        assertEquals(listOf("v1-5" to 2), stored(true))
        assertEquals(1, rows<BookmarksFragment>().size)

        // The trash icon deletes every bookmark after confirmation, leaves basket rows untouched
        // and clears its own drawable once the page is empty.
        icon.performClick()
        settle()
        clickText("Delete", sheet<InformationDialogFragment>())
        assertEquals(emptyList<Any>(), stored(true))
        assertEquals(listOf("v1-3" to 3, "v1-1" to 4), stored(false))
        assertNull(icon.drawable)
    }
}
