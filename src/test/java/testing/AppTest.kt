package testing

import core.AppContextProvider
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

    @After
    fun closeApp() {
        stopKoin()
        AppContextProvider.getBoxStore().close()
    }
}
