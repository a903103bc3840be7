package com.galtezo.consentbanner.ui

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testing.ScreenTest

class ConsentBannerTest : ScreenTest() {

    private val stored get() = ConsentBanner.create(activity).getConsents().associate { it.identification to it.granted }
    private val analytics get() = FirebaseAnalytics.getInstance(activity)

    /** Starts, as the system would, the screen that the app started last. */
    private fun startedBy(): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /** Scrolls the banner down to its buttons, as the user does; gives the texts then shown. */
    private fun Activity.scrollDown(): List<String> {
        views<RecyclerView>(window.decorView).single().run { scrollToPosition(adapter!!.itemCount - 1) }
        settle()
        return texts(window.decorView)
    }

    private fun Activity.tap(text: String) {
        scrollDown()
        clickText(text, window.decorView)
    }

    @Test
    fun firstStartShowsTheFullBannerUntilAChoiceIsStored() {
        launch()
        val banner = startedBy()
        val root = banner.window.decorView
        assertEquals(listOf("Details can be found in our privacy policy.", "Your privacy"), texts(root).take(2))
        assertTrue(texts(root).containsAll(listOf("Required", "Statistics")))
        assertTrue(views<ImageView>(root).isNotEmpty())
        assertTrue(views<Toolbar>(root).isEmpty())
        banner.onBackPressed()
        assertFalse(banner.isFinishing)
        val (required, statistics) = views<Switch>(root)
        assertFalse(required.isEnabled)
        assertTrue(required.isChecked)
        assertFalse(statistics.isChecked)
        assertTrue(banner.scrollDown().containsAll(listOf("Accept all", "Save selection", "Decline")))

        banner.tap("Accept all")
        assertTrue(banner.isFinishing)
        assertEquals(mapOf("required" to true, "statistics" to true), stored)
        assertTrue(ShadowLog.getLogs().any { it.msg == "statistics: true" })

        launch()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }
        assertFalse(started.contains(ConsentBannerConsentActivity::class.java.name))
    }

    @Test
    fun statisticsConsentSwitchesAnalyticsCollectionOnResume() {
        launch()
        assertFalse(analytics.isCollectionEnabled)
        startedBy().tap("Accept all")
        controller.pause().resume()
        assertTrue(analytics.isCollectionEnabled)
    }

    @Test
    fun declineRefusesOnlyTheOptionalConsents() {
        launch()
        startedBy().tap("Decline")
        assertEquals(mapOf("required" to true, "statistics" to false), stored)
    }

    @Test
    fun aRecycledSwitchRowLeavesTheConsentItShowedBefore() {
        launch()
        val banner = startedBy()
        val list = views<RecyclerView>(banner.window.decorView).single()
        // the row of "Required" (position 2) shows "Statistics" (3), as when the list scrolls
        list.adapter!!.bindViewHolder(list.findViewHolderForAdapterPosition(2)!!, 3)
        banner.tap("Save selection")
        assertEquals(mapOf("required" to true, "statistics" to false), stored)
    }

    @Test
    fun dataProtectionReopensTheBannerAsSettings() {
        launch()
        startedBy().tap("Accept all")
        clickText("Info")
        clickText("Data protection")
        var settings = startedBy()
        var root = settings.window.decorView
        assertTrue(texts(root).contains("privacy policy"))
        assertEquals(listOf(true, true), views<Switch>(root).map { it.isChecked })
        assertTrue(settings.scrollDown().contains("Save selection"))
        assertFalse(texts(root).contains("Decline"))
        // leaving without saving keeps the stored choice, however the switches stand
        views<Switch>(root)[1].performClick()
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
        assertEquals(mapOf("required" to true, "statistics" to true), stored)

        clickText("Data protection")
        settings = startedBy()
        root = settings.window.decorView
        assertTrue(views<Switch>(root)[1].isChecked)
        views<Switch>(root)[1].performClick()
        settings.tap("Save selection")
        assertEquals(mapOf("required" to true, "statistics" to false), stored)
        controller.pause().resume()
        assertFalse(analytics.isCollectionEnabled)
    }

    @Test
    fun privacyLinkOpensThePrivacyText() {
        launch()
        val link = views<TextView>(startedBy().window.decorView).single { it.text.contains("privacy policy") }
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        val privacy = startedBy()
        assertTrue(privacy is ConsentWebViewConsentActivity)
        val html = shadowOf(views<WebView>(privacy.window.decorView).single()).lastLoadDataWithBaseURL.data
        assertEquals(privacy.resources.openRawResource(net.wsolution.ottochemie.R.raw.privacy).readBytes().decodeToString(), html)
        assertTrue(texts(privacy.window.decorView).contains("privacy policy"))
        views<ImageView>(privacy.window.decorView).single().performClick()
        assertTrue(privacy.isFinishing)
    }
}
