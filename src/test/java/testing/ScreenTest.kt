package testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galtezo.otto.fugensimulator.ui.main.MainActivity
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import stubs.PushServer
import stubs.ShopServer

/**
 * A test that starts the app as a user does: MainActivity through the Application, with the shop
 * and push servers of stubs/ on the loopback ports of the app's settings.
 */
abstract class ScreenTest : AppTest() {

    protected lateinit var shop: ShopServer
    protected lateinit var pns: PushServer
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startServers() {
        shop = ShopServer(shopPort).apply { start() }
        pns = PushServer(pnsPort, "app-consumer-token", "app-consumer-secret").apply { start() }
        // Robolectric starts no content provider of the manifest; on a device this one sets up Picasso
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServers() {
        shop.stop()
        pns.stop()
    }

    protected fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return activity
    }

    /** Runs the main looper until the app's requests have come back and nothing is left to do. */
    protected fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 15 && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(20)
            quiet = if (looper.isIdle) quiet + 1 else 0
        }
    }

    /** The visible views under root, in layout order. */
    protected fun allViews(root: View = activity.window.decorView): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    protected inline fun <reified T : View> views(root: View = activity.window.decorView) = allViews(root).filterIsInstance<T>()

    /** The texts of the visible views under root, in layout order. */
    protected fun texts(root: View = activity.window.decorView) =
        views<TextView>(root).map { it.text.toString() }.filter { it.isNotBlank() }

    /** Clicks the view that shows text (or the nearest clickable view around it), then settles. */
    protected fun clickText(text: String, root: View = activity.window.decorView) {
        var view: View? = views<TextView>(root).firstOrNull { it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no view shows \"$text\" in ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** The window of the open dialog or bottom sheet of that kind. */
    protected inline fun <reified T : DialogFragment> sheet(): View =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single().dialog!!.window!!.decorView

    /** The text field under root whose TextInputLayout shows that hint. */
    protected fun input(hint: String, root: View = activity.window.decorView) =
        views<TextInputLayout>(root).single { it.hint == hint }.editText!!

    /** Taps the selection field with that hint, then picks choice in the picker sheet it opens. */
    protected fun pick(hint: String, choice: String, root: View = activity.window.decorView) {
        input(hint, root).performClick()
        settle()
        clickText(choice, sheet<BottomSheetPickerFragment>())
    }

    /** The fragment shown in the main container. */
    protected val shownFragment get() = activity.supportFragmentManager.findFragmentById(net.wsolution.ottochemie.R.id.main_content)

    /** The retry of the empty state under root: its icon, which loads again when clicked. */
    protected fun emptyStateRetry(root: View): View =
        (root.findViewById<View>(net.wsolution.ottochemie.R.id.not_loaded_tv).parent as ViewGroup).getChildAt(0)

    /** Installs a browser with a Custom Tabs service, so that the app's links open in a custom tab. */
    protected fun installCustomTabsBrowser() {
        val browser = ComponentName("org.example.browser", "Browser")
        val service = ComponentName("org.example.browser", "CustomTabs")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        }
    }
}
