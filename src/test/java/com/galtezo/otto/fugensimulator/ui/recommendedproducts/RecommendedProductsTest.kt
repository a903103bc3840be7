/*
 * Follows a use case from the Sealing category to its recommended products, which load only after
 * the screen's animation time has passed, and then on to one product's detail.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import android.os.Looper
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

class RecommendedProductsTest : ScreenTest() {

    @Test
    fun useCaseListsItsRecommendedProductsWhichOpenTheirDetail() {
        launch()
        clickText("Sealing")
        clickText("Sanitary joints")
        assertTrue(shownFragment is RecommendedProductsFragment)
        // the products load once the screen's animation is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        // The first row shows the name, the code with a trailing space, and the slogan.
        assertEquals(listOf("Silicone", "S101 ", "Elastic joints for wet rooms"), texts(shownFragment!!.requireView()).take(3))
        assertTrue(texts().containsAll(listOf("S101 ", "S102 ")))

        // The row is tapped by its code text, trailing space included.
        clickText("S102 ")
        assertTrue(shownFragment is ProductDetailFragment)
        assertTrue(texts().contains("Silicone S102"))
    }
}
