package testing

import configuration.WebContainerConfigProvider
import consent.ConsentBanner
import core.AppContextProvider
import java.net.URI
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Each test runs in the app as Robolectric starts it from the manifest (TorrevioSimulatorApp:
 * Koin, the ObjectBox store). Koin and the store are process-wide, so both are closed after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** The loopback ports of the shop API and the push server, from the app's settings. */
    protected val shopPort get() = URI(WebContainerConfigProvider.loadConfig().apiBaseUrl).port
    protected val pnsPort get() = URI(WebContainerConfigProvider.loadConfig().pnsRootUrl).port

    @After
    fun closeApp() {
        stopKoin()
        AppContextProvider.getBoxStore().close()
    }

    /** The consent banner is process-wide too, and keeps the test's app's stored choices: forget it. */
    @After
    fun forgetConsentBanner() {
        ConsentBanner::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
