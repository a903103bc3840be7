/*
 * Checks that the Info tab lists exactly three entries and that Contact and Imprint open their own
 * fragments. The back press between them returns to the menu, so the second click can find
 * "Imprint".
 */
package com.galtezo.otto.fugensimulator.ui.info

import com.galtezo.otto.fugensimulator.ui.contact.ContactFragment
import com.galtezo.otto.fugensimulator.ui.impressum.ImprintFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.ScreenTest

class InfoTest : ScreenTest() {

    @Test
    fun infoMenuOpensContactAndImprint() {
        launch()
        clickText("Info")
        assertEquals(listOf("Contact", "Imprint", "Data protection"), texts(shownFragment!!.requireView()))
        clickText("Contact")
        assertTrue(shownFragment is ContactFragment)
        activity.onBackPressed()
        settle()
        clickText("Imprint")
        assertTrue(shownFragment is ImprintFragment)
        // "Data protection" opens the consent settings: ConsentBannerTest
    }
}
