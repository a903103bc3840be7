/*
 * Feeds MessagingService.onMessageReceived with hand-built RemoteMessage bundles and checks what
 * reaches the running activity. A campaign in "custom" becomes a banner on the products home, and
 * tapping it opens the landing page of the message picked by locale. A product payload posts a
 * notification whose tap opens that product's detail. A missing or broken "custom" value is only
 * logged. settle runs after every message, so assertions see the UI after it has caught up.
 */
package com.galtezo.otto.fugensimulator.pushnotifications

import android.app.NotificationManager
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testing.ScreenTest

class MessagingServiceTest : ScreenTest() {

    /**
     * The notifications that Robolectric's shadow of the NotificationManager recorded as posted.
     */
    private val notifications get() = shadowOf(activity.application.getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands the service a message as the push service delivers it: a Bundle of strings, with the service's own keys. */
    private fun receive(vararg data: Pair<String, String>) {
        // The sender and message id go in under the push service's own key names, beside the
        // payload pairs.
        val bundle = Bundle().apply {
            putString("from", "push-sender")
            putString("google.message_id", "0:1")
            data.forEach { (key, value) -> putString(key, value) }
        }
        // A fresh service is built and created for each message, so nothing is carried over
        // between messages in the service object.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        settle()
    }

    /**
     * One message per locale, each with its banner on the stub shop at shopPort and landing page
     * sale-<locale>. available_locales repeats the same locales in the same order, and the expiry
     * is set far ahead.
     */
    private fun campaign(vararg locales: String) = """{"messages":[${locales.joinToString(",") {
        """{"title":"Sale","content":"All sealants","banner_url":"http://127.0.0.1:$shopPort/img/banner-$it.png",""" +
            """"landing_page_url":"https://shop.example.com/sale-$it","locale":"$it"}"""
    }}],"available_locales":[${locales.joinToString(",") { "\"$it\"" }}],"expires_at":"2099-12-31T23:59:59+01:00"}"""

    /** Taps the banner (above the category cards) and returns the page the browser was asked to open. */
    private fun tapBanner(): String? {
        // The first CardView is taken to be the banner because it sits above the category cards.
        views<CardView>().first().performClick()
        settle()
        // nextStartedActivity removes the intent from the shadow's queue, so each tap is read on
        // its own.
        return shadowOf(activity).nextStartedActivity.dataString
    }

    @Test
    fun campaignMessageShowsItsBannerOnTheProductsHome() {
        launch()
        // Gives the tap a browser that handles Custom Tabs, so the landing page URL has somewhere
        // to go.
        installCustomTabsBrowser()
        // the device speaks English: its message is picked, else the first
        receive("custom" to campaign("de", "en"))
        assertEquals("https://shop.example.com/sale-en", tapBanner())
        // The second campaign replaces the first. With neither "fr" nor "it" matching English,
        // "fr" is expected as the first.
        receive("custom" to campaign("fr", "it"))
        assertEquals("https://shop.example.com/sale-fr", tapBanner())
    }

    @Test
    fun productNotificationTapOpensTheProduct() {
        launch()
        receive("title" to "New colour", "description" to "Silicone S101 now in grey", "custom" to """{"product_id":"p1"}""")
        val notification = notifications.single()
        assertEquals("New colour", shadowOf(notification).contentTitle)
        assertEquals("Silicone S101 now in grey", shadowOf(notification).contentText)

        // The notification's PendingIntent is delivered as a new intent to the running activity,
        // as a tap would deliver it.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        settle()
        assertTrue(shownFragment is ProductDetailFragment)
        assertTrue(texts().contains("Silicone S101"))
    }

    @Test
    fun missingOrMalformedCustomIsLoggedAndDropped() {
        launch()
        // Three cases: no "custom" key, truncated JSON, and "messages" that is not an array.
        for (custom in listOf(null, """{"messages": [""", """{"messages": "soon"}""")) {
            ShadowLog.clear()
            // listOfNotNull drops the "custom" pair when it is null, so that case sends only the
            // title.
            receive(*listOfNotNull(custom?.let { "custom" to it }, "title" to "Sale").toTypedArray())
            // The case's text is the assertion message, so a failure names its input; null gives
            // no message.
            assertTrue(custom, ShadowLog.getLogs().any { it.msg.startsWith("There has been an error while handling an incoming remote message") })
        }
        // After all three cases nothing was posted, the home screen is still shown and the
        // activity stays open.
        assertTrue(notifications.isEmpty())
        assertTrue(shownFragment is ProductsFragment)
        assertFalse(activity.isFinishing)
    }
}
