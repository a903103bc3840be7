package events

import android.content.Intent
import android.net.Uri
import app.navigation.BaseNavigationActivity
import com.galtezo.otto.fugensimulator.ui.main.MainViewModel
import com.google.android.material.snackbar.Snackbar

/** What a view model asks its screen or the navigation activity to do. */
open class BaseEvent

enum class NavigationType { FRAGMENT, BOTTOM_SHEET_DIALOG }

/**
 * Shows a fragment of fragmentClass in the main container, the fullscreen container or as a
 * bottom sheet. savedState reaches the fragment's view model (restoreState), and resultListener
 * gets the value it leaves when it closes. addToBackStack lets Back return to the screen before.
 */
class NavigationEvent(
    val fragmentClass: Class<*>,
    val savedState: Any? = null,
    val resultListener: ((Any?) -> Unit)? = null,
    val transitionType: BaseNavigationActivity.AnimationType = BaseNavigationActivity.AnimationType.FADE,
    val navigationType: NavigationType = NavigationType.FRAGMENT,
    val addToBackStack: Boolean = false,
    val fullscreen: Boolean = false,
    val isRoot: Boolean = false
) : BaseEvent()

/** Starts an activity, for a result unless requestCode is 0. */
class ActivityEvent(val activityClass: Class<*>, val requestCode: Int = 0) : BaseEvent()

class SwitchTabEvent(val tab: MainViewModel.Tab) : BaseEvent()

/** Shows the top of the current tab's stack, or a new fragmentClass when the tab has none. */
class FragmentClassRequest(val fragmentClass: Class<*>) : BaseEvent()

class CustomEvent(val value: Boolean) : BaseEvent()

/** A count for the tab whose title is tag, such as the basket's badge. */
class EventReceivedEvent(val tag: String, val count: Int) : BaseEvent()

/** Opens uri in a custom tab. */
class ShareEvent(val uri: Uri) : BaseEvent()

/** Starts intent, such as the dialer or a mail app. */
class BasketFooterBinding(val intent: Intent) : BaseEvent()

/** Goes back to the products tab. */
class EmptyStateBinding : BaseEvent()

class BackEvent : BaseEvent()

class FinishEvent : BaseEvent()

class ResetBasketEvent : BaseEvent()

class DismissSnackbarEvent : BaseEvent()

/** Closes the on-screen keyboard. */
class HideKeyboardEvent : BaseEvent()

enum class SnackbarType { WARNING, SUCCESS }

class SnackbarEvent(
    val type: SnackbarType,
    val message: String,
    val icon: Int? = null,
    val duration: Int = Snackbar.LENGTH_LONG,
    val isBottomMarginEnabled: Boolean = false
) : BaseEvent()
