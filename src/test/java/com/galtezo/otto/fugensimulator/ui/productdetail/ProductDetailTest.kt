/*
 * Checks the product detail screen, which these tests reach in three ways: through the products
 * tab and a group list, through an intent carrying a productId extra, and at the end of a colour
 * recommendation. The intents it fires for documents and sharing are not started; Robolectric's
 * shadow activity hands them back for checking. Adds to the basket are read straight from the box
 * store. The calculator tests go through the sealant or primer sheet to the result sheet and then
 * back to the detail's own fields.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultBottomSheet
import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerBottomSheetFragment
import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantBottomSheetFragment
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import core.AppContextProvider
import java.time.Duration
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

class ProductDetailTest : ScreenTest() {

    /**
     * The activity opens straight on the detail of the product named in the productId extra.
     */
    private fun open(productId: String) = launch(Intent(Intent.ACTION_MAIN).putExtra("productId", productId))

    /**
     * Taps the Silicone row of the Sealants group.
     */
    private fun openFromTheList() {
        launch()
        clickText("All products")
        clickText("Sealants")
        clickText("Silicone")
    }

    /**
     * Read anew on each access, so it reflects every add made up to that point.
     */
    private val basket get() = AppContextProvider.getBoxStore().boxFor(Basket::class.java).all

    /**
     * Looks only at fragments added directly to the activity's manager; T is reified so that the
     * is-check can use it.
     */
    private inline fun <reified T : DialogFragment> isOpen() =
        activity.supportFragmentManager.fragments.any { it is T }

    /**
     * Settles after the click, so the click's effects are in place for the next assertion.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    private val quantity get() = views<EditText>(activity.findViewById(R.id.product_detail_quantity_input)).single()

    /** The count on the basket tab. */
    private fun badge() = texts().let { it[it.indexOf("Orders") - 1] }

    @Test
    fun detailFromTheListShowsTheProductOpensDocumentsSharesAndGoesBack() {
        openFromTheList()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Silicone S101", "Elastic joints for wet rooms", "Bathrooms, kitchens and showers", "White", "Grey",
            "Anthracite", "Features", "Application", "Standards", "Data sheets", "Safety data sheets",
            "Test certificates", "Further information", "CE certificates", "Declarations of performance", "Videos", "Links"
        )))
        // The detail's pager holds two pages for this product.
        assertEquals(2, views<ViewPager>().single().adapter!!.count)
        // From a start of 1, the amount goes to 2, then 3, then back to 2.
        click(R.id.product_detail_plus)
        click(R.id.product_detail_plus)
        click(R.id.product_detail_minus)
        assertEquals("2", quantity.text.toString())

        clickText("Safety data sheets")
        clickText("Safety data sheet")
        // The document is handed to another app as an ACTION_VIEW intent instead of being opened
        // in this app.
        val document = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, document.action)
        assertEquals("http://127.0.0.1:18080/docs/s101-sds.pdf", document.dataString)

        // The second child of the fake toolbar is the share action, which puts the product's page
        // address in EXTRA_TEXT.
        activity.findViewById<ViewGroup>(R.id.fake_toolbar).getChildAt(1).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://127.0.0.1:18080/products/p1", share.getStringExtra(Intent.EXTRA_TEXT))

        // another tab, then the products button: the detail is shown again and stays
        clickText("Orders")
        // The single floating button is the products button; a second of main-looper time lets its
        // delayed work run before settle().
        views<FloatingActionButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        assertTrue(shownFragment is ProductDetailFragment)
        // Back from the restored detail still returns to the group list beneath it.
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is ProductListFragment)
    }

    @Test
    fun colourRecommendationOpensTheDetailWithItsColourSelected() {
        launch()
        for (step in listOf("Colour recommendation", "Hard joint", "Example Sealants Ltd", "Exaseal Basic", "Stone")) clickText(step)
        clickText("Silicone S101 - 02 Grey")
        // The colour chips are found as the list with three items, one for each colour; the third
        // child of a chip is visible only on the chosen chip, so Grey, the second colour, gives
        // false, true, false.
        val chips = views<RecyclerView>().first { it.adapter?.itemCount == 3 }
        val checked = (0 until 3).map { (chips.getChildAt(it) as ViewGroup).getChildAt(2).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false), checked)
    }

    @Test
    fun addToBasketNeedsAVariantThenStoresItAndRaisesTheAmountOfTheSameOne() {
        openFromTheList()
        // Without a packaging no variant fits, so the add is refused with a message and no row is
        // stored.
        clickText("Add to basket")
        assertTrue(texts().contains("This colour is not available in the chosen packaging."))
        assertTrue(basket.isEmpty())

        pick("Packaging", "Cartridge 310 ml")
        clickText("Grey")
        quantity.setText("")
        settle()
        quantity.setText("2")
        clickText("Add to basket")
        assertTrue(texts().toString(), texts().contains("2x, Silicone S101, Grey, Cartridge 310 ml added to the basket"))
        // A second add of the same variant raises the single row's amount from 2 to 4 instead of
        // adding a row.
        clickText("Add to basket")
        val row = basket.single()
        assertEquals(listOf("v1-2", "S101-02-310", 4, "http://127.0.0.1:18080/img/p1.png"),
            listOf(row.productVariantId, row.productOrderCode, row.amount, row.productImage))
        // Back on the list, the basket tab's count shows the amount 4.
        activity.onBackPressed()
        settle()
        assertEquals("4", badge())
    }

    @Test
    fun withoutColoursAPackagingIsNeededAndAHiddenCalculatorHasNoRow() {
        open("p29")
        // p29 hides its calculator, so the main content has no row for it.
        assertFalse(texts(activity.findViewById(R.id.main_content)).contains("Consumption calculator"))
        // p29 has no colours, so choosing a packaging alone is enough to pick variant v29-1.
        clickText("Add to basket")
        assertTrue(texts().contains("This colour is not available in the chosen packaging."))
        pick("Packaging", "Cartridge 310 ml")
        clickText("Add to basket")
        assertEquals("v29-1", basket.single().productVariantId)
    }

    @Test
    fun sealantCalculatorHandsItsCountAndPackagingToTheDetail() {
        open("p1")
        clickText("Consumption calculator", activity.findViewById(R.id.main_content))
        val sealant = sheet<SealantBottomSheetFragment>()
        pick("Packaging", "Cartridge 310 ml", sealant)
        input("Running metres (m)", sealant).setText("10")
        input("Joint width (mm)", sealant).setText("10")
        input("Joint depth (mm)", sealant).setText("8")
        // 10 m of a 10 by 8 mm joint comes out as three cartridges of S101 on the result sheet.
        clickText("Calculate", sealant)
        val result = sheet<CalculationResultBottomSheet>()
        assertTrue(texts(result).contains("3 x Silicone S101"))
        // Applying closes both sheets and moves the count 3 and the chosen packaging into the
        // detail's fields.
        clickText("Apply to the product", result)
        assertFalse(isOpen<CalculationResultBottomSheet>() || isOpen<SealantBottomSheetFragment>())
        assertEquals("3", quantity.text.toString())
        assertEquals("Cartridge 310 ml", input("Packaging").text.toString())
    }

    @Test
    fun primerCalculatorComesWithTheProductsPrimer() {
        open("p31")
        clickText("Consumption calculator", activity.findViewById(R.id.main_content))
        val primer = sheet<PrimerBottomSheetFragment>()
        // The primer field is prefilled with the primer that belongs to p31.
        assertEquals("Primer P501 Porous", input("Primer", primer).text.toString())
        input("Running metres (m)", primer).setText("10")
        input("Flank depth (mm)", primer).setText("12")
        clickText("Calculate", primer)
        assertTrue(texts(sheet<CalculationResultBottomSheet>()).contains("16 - 19 ml Primer P501 Porous"))
    }
}
