/*
 * Checks the colour recommendation's list of joint types, that the list is not doubled after
 * leaving the tab and coming back, that a type opens its manufacturer level, and the toolbar's
 * info icon.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation

import android.widget.ImageView
import android.widget.Toolbar
import com.galtezo.otto.fugensimulator.ui.recommendation.info.InfoRecommendationFragment
import com.galtezo.otto.fugensimulator.ui.sealglueprime.StdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.ScreenTest

class ColorRecommendationTest : ScreenTest() {

    @Test
    fun aTypeRowOpensTheManufacturersOfThatType() {
        launch()
        clickText("Colour recommendation")
        // drop(1) skips the first text in the fragment's view, leaving only the type rows.
        assertEquals(listOf("Hard joint", "Flooring", "Joint simulation"), texts(shownFragment!!.requireView()).drop(1))
        // another tab and back: the rows are there once
        clickText("Info")
        clickText("Colour recommendation")
        assertEquals(listOf("Hard joint", "Flooring", "Joint simulation"), texts(shownFragment!!.requireView()).drop(1))

        clickText("Flooring")
        assertTrue(shownFragment is StdFragment)
        // The activity's first text, the title, is put in front of the level's own texts.
        assertEquals(listOf("Flooring", "Choose a manufacturer", "Example Sealants Ltd", "Sample Flooring Co"),
            texts().take(1) + texts(shownFragment!!.requireView()))
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is ColorRecommendationFragment)
    }

    @Test
    fun theToolbarsInfoIconOpensTheInfoScreen() {
        launch()
        clickText("Colour recommendation")
        // The info icon is the toolbar's single ImageView.
        views<ImageView>(views<Toolbar>().single()).single().performClick()
        settle()
        assertTrue(shownFragment is InfoRecommendationFragment)
        assertEquals("About the colour recommendation", texts().first())
        // Index 1 of the fragment's texts is where the explanation begins.
        assertTrue(texts(shownFragment!!.requireView())[1].startsWith("Choose the kind of joint"))
    }
}
