package app.navigation

import app.ui.dimensionProvider
import app.ui.colorProvider
import android.content.Intent
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import events.BaseEvent
import core.AppContextProvider
import events.ActivityEvent
import events.BackEvent
import events.BasketFooterBinding
import events.CustomEvent
import events.DismissSnackbarEvent
import events.EmptyStateBinding
import events.EventReceivedEvent
import events.FinishEvent
import events.FragmentClassRequest
import events.NavigationEvent
import events.NavigationType
import events.ResetBasketEvent
import events.ShareEvent
import events.SnackbarEvent
import events.SnackbarType
import events.SwitchTabEvent
import analytics.SearchParams
import app.ui.CustomTabsLauncher
import app.ui.FragmentConfig
import app.ui.ScreenName
import app.ui.ScreenTracker

import com.google.android.material.snackbar.Snackbar
import com.galtezo.otto.fugensimulator.base.ui.OttoActivityViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.ui.main.MainViewModel
import com.galtezo.otto.fugensimulator.ui.main.MainViewModel.Tab
import com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment

import net.wsolution.ottochemie.R

import org.koin.android.ext.android.inject

import ui.BaseBindingActivity

/**
 * Base activity that routes navigation events to fragments, keeps a separate
 * fragment stack per tab and shows snackbars.
 *
 * Navigation:
 * - Fragments are shown in the main or fullscreen container, or as bottom sheets
 * - Each tab keeps its own stack, restored when switching tabs
 * - Fragment transitions use the configured animation type
 *
 * @param B Data binding type extending ViewDataBinding
 * @param VM Activity ViewModel type extending OttoActivityViewModel
 */
abstract class BaseNavigationActivity<B : ViewDataBinding, VM : OttoActivityViewModel> : BaseBindingActivity<B, VM>() {

    private var snackbar: Snackbar? = null

    /**
     * Navigation stacks for each tab to maintain independent back stack
     */
    private val tabStacks = hashMapOf<MainViewModel.Tab, MutableList<OttoFragment<*, *>>>()

    /**
     * Currently active navigation tab
     */
    private var currentTab = Tab.PRODUCTS

    private val searchParams: SearchParams by inject()

    /**
     * Initializes empty navigation stack for new tab
     */
    private fun initTabStack(tab: Tab) {
        tabStacks[tab] = mutableListOf()
    }

    /**
     * Creates fragment from navigation event, reusing a fragment found by its class name
     * unless the event is fullscreen
     *
     * @param navigationEvent Configuration for fragment creation
     * @return OttoFragment instance matching the navigation request
     */
    private fun createFragment(navigationEvent: NavigationEvent): OttoFragment<*, *> {
        // Fullscreen requests always get a new instance. Otherwise a fragment tagged with the
        // class's name is reused, and navigate then overwrites its savedState, resultListener and
        // transitionType.
        val maybeExistingFragment = supportFragmentManager.findFragmentByTag(navigationEvent.fragmentClass.name)
        return (if (navigationEvent.fullscreen || maybeExistingFragment == null) {
            navigationEvent.fragmentClass.newInstance()
        } else {
            maybeExistingFragment
        }) as OttoFragment<*, *>
    }

    /**
     * Returns currently active fragment from current tab stack
     *
     * @return Current fragment or null if there is no stack for the tab
     */
    private fun getCurrentFragment() = tabStacks[currentTab]?.last()

    /**
     * Pops the top entry off the fragment back stack
     */
    private fun clearBackStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Starts target activity, for a result unless the request code is 0
     *
     * @param event Activity navigation configuration
     */
    private fun startActivityFromEvent(event: ActivityEvent) {
        val intent = Intent(this, event.activityClass)
        // A request code of 0 means the caller expects no result.
        if (event.requestCode != 0) {
            startActivityForResult(intent, event.requestCode)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Shows fragment in fragment manager with configured transitions
     *
     * @param fragment Target fragment to display
     * @param navigationEvent Transition and configuration settings
     */
    private fun showFragment(fragment: OttoFragment<*, *>, navigationEvent: NavigationEvent) {
        supportFragmentManager
                .beginTransaction()
                .apply {
                    // Animations must be set before replace, because they only apply to operations
                    // added after them.
                    applyTransitionAnimation(navigationEvent.transitionType, this)
                    replace(if (navigationEvent.fullscreen)
                        R.id.fullscreen_content
                    else
                        R.id.main_content, fragment)

                    // The tab list and the FragmentManager back stack grow together, so handleBack
                    // can pop both in step.
                    if (navigationEvent.addToBackStack) {
                        // This is a no-op if the tab has no list yet. navigate creates the list
                        // first whenever addToBackStack is set.
                        addToCurrentStack(fragment)
                        addToBackStack(fragment.screenName)
                    }
                    commit()
                }
    }

    /**
     * Shows the top fragment of the current tab, or navigates to the requested
     * fragment class if the tab has no stack yet
     *
     * @param event Request carrying the fragment class
     */
    private fun handleTabRequest(event: FragmentClassRequest) {
        if (tabStacks.containsKey(currentTab)) {
            if ((tabStacks[currentTab]?.size ?: 0) > 0) {
                // Guarded by the size check above: on an empty list last() would throw instead of
                // returning null.
                getCurrentFragment()?.let { fragment ->
                    supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                            .replace(R.id.main_content, fragment)
                            .commit()
                }
            }
        } else {
            navigate(NavigationEvent(event.fragmentClass,
                    isRoot = true,
                    addToBackStack = true,
                    transitionType = AnimationType.FADE))
        }
    }

    /**
     * Applies transition animation to fragment transaction
     *
     * @param type Animation type to apply
     * @param transaction Fragment transaction to configure
     */
    private fun applyTransitionAnimation(type: AnimationType, transaction: FragmentTransaction) {
        when (type) {
            AnimationType.FADE -> {
                transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_fade_out)
            }
            AnimationType.SLIDE_LEFT_RIGHT -> {
                // The order is enter, exit, popEnter, popExit. Popping slides the opposite way
                // from pushing.
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_left_out)
            }
            AnimationType.SLIDE_UP -> {
                // A 0 means no animation for the outgoing fragment on push or the revealed one on
                // pop.
                transaction.setCustomAnimations(R.animator.fragment_slide_up, 0, 0, R.animator.fragment_slide_down)
            }
        }
    }

    /**
     * Adds fragment to current tab's navigation stack
     *
     * @param fragment Fragment to add to stack
     */
    private fun addToCurrentStack(fragment: OttoFragment<*, *>) {
        // Does nothing when the current tab has no list.
        tabStacks[currentTab]?.add(fragment)
    }

    /**
     * Finishes current activity
     */
    private fun finishActivity() {
        finish()
    }

    /**
     * Handles back button press with tab-aware stack management
     *
     * Behavior:
     * - Empty stack: finish activity
     * - Single fragment: finish activity
     * - Multiple fragments: pop current and show previous
     */
    fun handleBack() {
        val stack = tabStacks[currentTab]

        when {
            stack.isNullOrEmpty() -> finish()
            // With a single fragment left there is nothing to return to within the tab, so the
            // activity closes.
            stack.size == 1 -> finish()
            else -> {
                val lastIndex = stack.size - 1
                // Pops one FragmentManager entry and drops the matching last list entry, keeping
                // both stacks the same length.
                clearBackStack()
                stack.removeAt(lastIndex)
            }
        }
    }

    /**
     * Dismisses currently displayed snackbar
     */
    fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Serves search params
     */
    fun getTracker() = searchParams

    /**
     * Navigates to fragment based on navigation event configuration
     *
     * @param navigationEvent Complete navigation configuration
     */
    fun navigate(navigationEvent: NavigationEvent) {
        val fragment = createFragment(navigationEvent)
        fragment.apply {
            savedState = navigationEvent.savedState
            resultListener = navigationEvent.resultListener
            transitionType = navigationEvent.transitionType
        }

        when (navigationEvent.navigationType) {
            NavigationType.FRAGMENT -> {
                // A root screen starts the current tab's stack afresh.
                if (navigationEvent.isRoot) {
                    // Queued with the new screen: a start from a product link comes here while the
                    // activity is still being created.
                    supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                    tabStacks.remove(currentTab)
                }
                // The list is created only when this navigation is tracked. Untracked navigations
                // leave the tab without a list.
                if (!tabStacks.containsKey(currentTab) && navigationEvent.addToBackStack) {
                    initTabStack(currentTab)
                }
                showFragment(fragment, navigationEvent)
            }
            // Bottom sheets bypass the tab lists and the container back stack. They are tagged
            // with their screen name.
            NavigationType.BOTTOM_SHEET_DIALOG -> fragment.show(supportFragmentManager, fragment.screenName)
        }
    }

    /**
     * Opens the event's uri with the launcher
     */
    fun handleShareEvent(event: ShareEvent) {
        CustomTabsLauncher(this).openUrl(event.uri)
    }

    /**
     * Handles navigation to external intents
     */
    fun handleNavigateToIntent(navigateToIntentEvent: BasketFooterBinding) {
        startActivity(navigateToIntentEvent.intent)
    }

    /**
     * Resets basket tab stack and shows the basket again
     */
    fun resetBasketStack() {
        if (currentTab == Tab.BASKET) {
            // isTabSwitching() reports true only while this popBackStackImmediate call runs.
            isSwitchingTab = true
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            supportFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
            isSwitchingTab = false
            // Replaces the old basket entries, so the basket fragment below starts a fresh list.
            tabStacks[currentTab] = mutableListOf()
            navigate(NavigationEvent(ProductBasketFragment::class.java, isRoot = true))
        }
    }

    /**
     * Switches to specified tab and restores its stack
     *
     * @param event Tab switch configuration
     */
    fun switchTab(event: SwitchTabEvent) {
        // Selecting the already active tab changes nothing.
        if (event.tab != currentTab) {
            currentTab = event.tab

            isSwitchingTab = true
            // The previous tab's entries leave the FragmentManager but stay in tabStacks for a
            // later switch back.
            supportFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
            isSwitchingTab = false

            // Each stored fragment is replayed as its own back-stack entry in order. This rebuilds
            // the FragmentManager stack, and the last one stays visible.
            tabStacks[currentTab]?.forEach { fragment ->
                val transaction = supportFragmentManager.beginTransaction()
                // The top fragment enters with a fade instead of a slide when it uses
                // SLIDE_LEFT_RIGHT. The other fragments keep their own animation.
                getCurrentFragment()?.let { current ->
                    if (fragment == current) {
                        if (fragment.transitionType == AnimationType.SLIDE_LEFT_RIGHT) {
                            transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_left_out)
                        }
                    } else {
                        applyTransitionAnimation(fragment.transitionType, transaction)
                    }
                } ?: applyTransitionAnimation(fragment.transitionType, transaction)

                transaction.replace(R.id.main_content, fragment).addToBackStack(fragment.screenName).commit()
            }
        }
    }

    /**
     * Shows snackbar with specified configuration and styling
     *
     * @param event Snackbar configuration including message, duration, and type
     */
    fun showSnackbar(event: SnackbarEvent) {
        val snackbar = Snackbar.make(view, event.message, event.duration)
        if (event.isBottomMarginEnabled) {
            // This requires the snackbar view's parent to use FrameLayout params, otherwise the
            // cast throws.
            val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = dimensionProvider.getDimension(R.dimen.content_padding).toInt()
            snackbar.view.layoutParams = params
        }
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 5
            event.icon?.let { icon ->
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                // Index 0 is the start drawable set on the line above.
                compoundDrawables[0].setTint(colorProvider.getColor(R.color.white))
                compoundDrawablePadding = this@BaseNavigationActivity.resources.getDimensionPixelOffset(R.dimen.padding)
            }

        }
        when (event.type) {
            SnackbarType.WARNING ->
                snackbar.view.setBackgroundColor(colorProvider.getColor(R.color.warn_orange))
            SnackbarType.SUCCESS ->
                snackbar.view.setBackgroundColor(colorProvider.getColor(R.color.warn_green))
            else -> {
            }
        }
        snackbar.show()
        // Only the latest snackbar is kept, so dismissSnackbar cannot reach an earlier one.
        this.snackbar = snackbar
    }

    /**
     * Logs the menu screen when the activity resumes
     */
    override fun onResume() {
        super.onResume()
        // The MENU screen is logged on every resume, whichever tab is active.
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.MENU)
    }

    /**
     * Routes events to their handlers
     */
    final override fun onEvent(event: BaseEvent) {
        // The base handling runs first. Event types not listed below are ignored here.
        super.onEvent(event)
        when (event) {
            is NavigationEvent -> navigate(event)
            is BackEvent -> onBackPressed()
            is ActivityEvent -> startActivityFromEvent(event)
            is FinishEvent -> finishActivity()
            is FragmentClassRequest -> handleTabRequest(event)
            is BasketFooterBinding -> handleNavigateToIntent(event)
            is ShareEvent -> handleShareEvent(event)
            is EmptyStateBinding -> resetToProducts()
            is SwitchTabEvent -> switchTab(event)
            is SnackbarEvent -> showSnackbar(event)
            is DismissSnackbarEvent -> dismissSnackbar()
            is ResetBasketEvent -> resetBasketStack()
        }
    }

    /**
     * Resets navigation to products tab
     */
    open fun resetToProducts() {
        // Dropping the stack means switchTab has nothing to replay for PRODUCTS. If PRODUCTS is
        // already active, switchTab does nothing at all.
        tabStacks.remove(Tab.PRODUCTS)
        switchTab(SwitchTabEvent(Tab.PRODUCTS))
        // A new ProductsFragment starts the products tab's stack in the main container, where the
        // tabs show their screens.
        navigate(NavigationEvent(ProductsFragment::class.java, isRoot = true, addToBackStack = true, transitionType = AnimationType.FADE))
    }

    /**
     * Hook for subclasses, does nothing by default
     */
    open fun onStateChange(config: FragmentConfig?) {
    }

    /**
     * ViewPager readiness callback for subclass implementation
     */
    open fun onViewPagerReady(tabLayoutVisible: Boolean, viewPager: ViewPager) {
    }

    /**
     * Custom event handling callback for subclass implementation
     */
    open fun onCustomEvent(event: CustomEvent) {
    }

    /**
     * Event received callback for subclass implementation
     */
    open fun onEventReceived(event: EventReceivedEvent) {
    }

    /**
     * Animation types with specific resource mappings
     */
    enum class AnimationType {
        FADE, SLIDE_LEFT_RIGHT, SLIDE_UP
    }

    /**
     * The flag lives in the companion, so it is shared by all instances of this activity type.
     */
    companion object {
        /**
         * True while the back stack is being cleared for a tab switch or basket reset
         */
        private var isSwitchingTab: Boolean = false
        fun isTabSwitching(): Boolean {
            return isSwitchingTab
        }
    }

}
