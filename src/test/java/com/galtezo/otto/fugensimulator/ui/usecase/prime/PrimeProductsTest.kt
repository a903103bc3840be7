/*
 * Opens a primer use case ("Priming", then "Porous substrates") and checks the prime products
 * list, the info sheet of its first row and a link that opens a product.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import android.widget.ImageButton
import android.widget.ImageView
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.usecase.UseCaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.ScreenTest

class PrimeProductsTest : ScreenTest() {

    @Test
    fun eachRecommendationShowsItsProductRemarkAndLinksWithItsInfoSheet() {
        launch()
        clickText("Priming")
        clickText("Porous substrates")
        assertTrue(shownFragment is PrimeProductsFragment)
        val list = shownFragment!!.requireView()
        // In layout order a heading comes first, then for each row its product, an optional
        // remark, "Recommended products" and one text per linked primer; Silicone S102 has no
        // remark and two primers.
        assertEquals(listOf(
            "Primer for Porous substrates",
            "Silicone S101", "Prime porous substrates first", "Recommended products", "Primer P501 Porous",
            "Silicone S102", "Recommended products", "Primer P502 Non-porous", "Primer P503 Metal"
        ), texts(list))

        // This is the first visible clickable ImageView; the sheet's texts show that it belongs to
        // the Silicone S101 row.
        views<ImageView>(list).filter { it.hasOnClickListeners() }.first().performClick()
        settle()
        // sheet() returns the decor view of the single InfoBottomSheet's dialog window.
        val sheet = sheet<InfoBottomSheet>()
        assertEquals(listOf("Silicone S101", "Primer P501 Porous", "Let dry for 30 minutes"), texts(sheet))
        // The sheet's only visible ImageButton closes it, which removes the fragment from the
        // activity's fragment manager.
        views<ImageButton>(sheet).single().performClick()
        settle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is InfoBottomSheet })

        // each link of a row opens its own product
        clickText("Primer P502 Non-porous")
        assertTrue(shownFragment is ProductDetailFragment)
        // The product detail keeps the product id, "p32", as its saved state.
        assertEquals("p32", (shownFragment as ProductDetailFragment).savedState)
        activity.onBackPressed()
        settle()
        // Two back presses are needed: the first returns to the prime products and the second to
        // the use case list.
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is UseCaseFragment)
    }
}
