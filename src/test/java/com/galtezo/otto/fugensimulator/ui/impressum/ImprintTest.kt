/*
 * Opens the imprint through Info and checks that its single WebView was handed the raw imprint
 * resource, decoded as UTF-8, through loadDataWithBaseURL under the title "Imprint".
 */
package com.galtezo.otto.fugensimulator.ui.impressum

import android.webkit.WebView
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

class ImprintTest : ScreenTest() {

    @Test
    fun imprintShowsItsHtml() {
        launch()
        clickText("Info")
        clickText("Imprint")
        assertEquals("Imprint", texts().first())
        val html = activity.resources.openRawResource(R.raw.imprint).readBytes().decodeToString()
        assertEquals(html, shadowOf(views<WebView>().single()).lastLoadDataWithBaseURL.data)
    }
}
