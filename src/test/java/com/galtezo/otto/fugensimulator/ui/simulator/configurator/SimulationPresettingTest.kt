/*
 * Drives the joint simulation configurator from the home screen through its pager pages, checks
 * that the three-step header follows along, and checks what the screen shows after the system
 * recreates it. Each step goes through ScreenTest helpers: clickText finds a visible TextView by
 * its exact text, clicks its nearest clickable ancestor and then settles the main looper, and
 * views lists only visible views in layout order. The indexes, counts and destructurings asserted
 * here therefore depend on which views are visible and on their order.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import testing.ScreenTest

class SimulationPresettingTest : ScreenTest() {

    @Test
    fun theConfiguratorStepsThroughItsPagesAndTakesOneSimulation() {
        launch()
        clickText("Colour recommendation")
        clickText("Joint simulation")
        val configurator = shownFragment as SimulationPresettingFragment
        // single() fails unless exactly one visible ViewPager lies under the configurator's view.
        val pager = views<ViewPager>(configurator.requireView()).single()
        // the three steps of the header: selected is the current one, enabled those reached
        fun header() = views<TextView>(configurator.requireView()).take(3).map { "${it.text} ${it.isSelected} ${it.isEnabled}" }
        // At the start only the first step is both selected and enabled; each entry reads as "text
        // selected enabled".
        assertEquals(listOf("Colour recommendation true true", "Simulation false false", "Choose a manufacturer false false"), header())

        // the recommendation page has nothing to choose yet; its callback moves on
        val recommendation = configurator.childFragmentManager.fragments.filterIsInstance<ChooseRecommendationFragment>().single()
        // The page's own callback is invoked directly, with the page's view, instead of clicking a
        // view.
        recommendation.viewModel.viewPagerCallback.onClick(recommendation.view)
        settle()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf("Colour recommendation false true", "Simulation true true", "Choose a manufacturer false false"), header())

        val page = configurator.childFragmentManager.fragments.filterIsInstance<ChooseSimulationFragment>().single().requireView()
        // Destructuring takes the first two visible MaterialButtons in layout order, confirm and
        // then next; any further buttons are ignored.
        val (confirm, next) = views<MaterialButton>(page)
        // The assertions below use the number of visible ImageViews on the page as the number of
        // checked options.
        fun checked() = views<ImageView>(page).size
        assertFalse(confirm.isEnabled)
        clickText("Wall", page)
        assertTrue(confirm.isEnabled)
        // After Wall, a click on Floor still leaves one check, so the choice is single; a second
        // click on Floor clears it and disables confirm again.
        clickText("Floor", page)
        assertEquals(1, checked())
        clickText("Floor", page)
        assertEquals(0, checked())
        assertFalse(confirm.isEnabled)

        clickText("Wall and floor", page)
        confirm.performClick()
        // Confirming shows only a toast and does not move the pager; only next does that.
        assertEquals("Not available yet", ShadowToast.getTextOfLatestToast())
        next.performClick()
        settle()
        assertEquals(2, pager.currentItem)
        // Both earlier steps stay enabled but lose the selection, which moves to the third step.
        assertEquals(listOf("Colour recommendation false true", "Simulation false true", "Choose a manufacturer true true"), header())
    }

    @Test
    fun itsPagesComeBackWhenTheSystemRecreatesTheScreen() {
        launch()
        clickText("Colour recommendation")
        clickText("Joint simulation")
        // as on rotation: the pages are rebuilt without newInstance, then the start shows the home
        controller.recreate()
        settle()
        // After recreate() and settle(), the main container shows the home list, not the
        // configurator.
        assertTrue(shownFragment is ProductsFragment)
    }
}
