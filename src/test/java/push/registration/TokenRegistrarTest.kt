/*
 * Checks how the app registers its messaging token with the PushServer stub. A first start
 * registers the token once and keeps it in the app's preferences, a later start posts nothing, and
 * a server that refuses the consumer credentials leads only to a log line.
 */
package push.registration

import com.galtezo.otto.fugensimulator.TorrevioSimulatorApp
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import stubs.PushServer
import testing.ScreenTest

class TokenRegistrarTest : ScreenTest() {

    /**
     * This reads the app's preference directly; it stays null until a registration has succeeded.
     */
    private val keptToken get() = TorrevioSimulatorApp.instance.prefs.getString("LAST_REGISTERED_DEVICE_TOKEN_KEY", null)

    /**
     * This searches the log lines that Robolectric has captured for the app's failure message.
     */
    private fun registrationFailed() = ShadowLog.getLogs().any { it.msg.startsWith("Failed to register device") }

    @Test
    fun firstStartRegistersTheDeviceOnce() {
        launch()
        val token = FirebaseMessaging.getInstance().token.result
        // The server holds exactly this one token, so the start registered it once.
        assertEquals(setOf(token), pns.tokens)
        assertEquals(token, keptToken)

        // a later start finds the token kept: it posts nothing, which would fail and be logged now
        pns.stop()
        launch()
        assertFalse(registrationFailed())
    }

    @Test
    fun refusedRegistrationIsLoggedAndTheAppGoesOn() {
        pns.stop()
        // The replacement server expects credentials other than the app's, so it answers 401 to
        // the registration.
        pns = PushServer(pnsPort, "other-consumer-token", "other-consumer-secret").apply { start() }
        launch()
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Failed to register device") && "HTTP 401" in it.msg })
        assertNull(keptToken)
        // The failed registration does not stop the start: the home list is still shown.
        assertTrue(shownFragment is ProductsFragment)
    }
}
