/*
 * Base fragment that forwards view model events to its hosting navigation activity. On each resume
 * it gives the host the view model's config and then tells the view model the view is ready.
 * onEvent maps each known event type to one host method, except hiding the keyboard, which the
 * fragment does itself. It also replaces transitions with an empty animation during tab switches
 * and sets the status bar style.
 */
package com.galtezo.otto.fugensimulator.base.ui

import app.ui.colorProvider
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.navigation.BaseNavigationActivity
import com.galtezo.otto.fugensimulator.core.ui.BaseFragment
import events.BackEvent
import events.BasketFooterBinding
import events.CustomEvent
import events.DismissSnackbarEvent
import events.EmptyStateBinding
import events.EventReceivedEvent
import events.HideKeyboardEvent
import events.NavigationEvent
import events.ResetBasketEvent
import events.ShareEvent
import events.SnackbarEvent
import net.wsolution.ottochemie.R
import events.BaseEvent

abstract class OttoFragment<out B : ViewDataBinding, out VM : OttoFragmentViewModel> :
    BaseFragment<B, VM>() {

    /**
     * Defaults to fade.
     */
    var transitionType: BaseNavigationActivity.AnimationType =
        BaseNavigationActivity.AnimationType.FADE

    private fun getHostActivity(): BaseNavigationActivity<*, *>? {
        // The cast throws ClassCastException if the host is not an BaseNavigationActivity. Null only when
        // the fragment is detached.
        return if (activity != null) activity as BaseNavigationActivity<*, *> else null
    }

    override fun onResume() {
        super.onResume()
        // The host gets the state before the view model's onViewReady runs, and both happen on
        // every resume, not only the first.
        getHostActivity()?.onStateChange(viewModel.state)
        viewModel.onViewReady()
    }

    override fun onEvent(event: BaseEvent) {
        super.onEvent(event)
        // super.onEvent runs first for every event; event types not listed here get no further
        // handling in this when.
        when (event) {
            is BasketFooterBinding -> {
                getHostActivity()?.handleNavigateToIntent(event)
            }

            is EventReceivedEvent -> {
                getHostActivity()?.onEventReceived(event)
            }

            is SnackbarEvent -> {
                getHostActivity()?.showSnackbar(event)
            }

            is CustomEvent -> {
                getHostActivity()?.onCustomEvent(event)
            }

            is ResetBasketEvent -> {
                getHostActivity()?.resetBasketStack()
            }

            is BackEvent -> {
                // Uses the activity's back handling, so navigateBack in a view model acts like the
                // system back button.
                getHostActivity()?.onBackPressed()
            }

            is EmptyStateBinding -> {
                getHostActivity()?.resetToProducts()
            }

            is DismissSnackbarEvent -> {
                getHostActivity()?.dismissSnackbar()
            }

            is NavigationEvent -> {
                getHostActivity()?.navigate(event)
            }

            is ShareEvent -> {
                getHostActivity()?.handleShareEvent(event)
            }

            is HideKeyboardEvent -> {
                // The as? cast gives null when there is no context, and the let skips the call
                // when there is no view.
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Flags 0 hides the keyboard with no conditions.
                view?.let { inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0) }
            }
        }
    }

    /**
     * Forwards the tab layout visibility and the pager to the host.
     */
    fun setViewPagerEnabled(tabLayoutVisible: Boolean, viewPager: ViewPager) {
        getHostActivity()?.onViewPagerReady(tabLayoutVisible, viewPager)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Transitions are skipped with a zero-length animation while the host disables them
        return if (BaseNavigationActivity.isTabSwitching()) {
            // An anonymous Animation with duration 0 ends at once, so the fragment switch shows no
            // visible transition.
            object : Animation() {}.apply { duration = 0 }
        } else super.onCreateAnimation(transit, enter, nextAnim)
    }

    @Suppress("DEPRECATION")
    fun setStatusBarLight(isLight: Boolean) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val window = requireActivity().window

        if (isLight) {
            window.statusBarColor = colorProvider.getColor(R.color.colorPrimaryDark)
            // SYSTEM_UI_FLAG_VISIBLE (0) clears every system UI flag, including the light status bar
            // flag, so status bar icons turn light.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            // statusBarColor only takes effect while this flag is set on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = colorProvider.getColor(R.color.white)
            // Replaces all UI flags with just the light status bar flag, giving dark icons on the
            // white bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
