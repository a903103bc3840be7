/*
 * A view model for the main activity that exposes observable flags for the toolbar, search, tab
 * and bottom-navigation views, and turns view clicks into navigation, activity, tab-switch and
 * fragment-class events sent through the inherited emit methods. bindState copies a FragmentConfig
 * into these flags and picks which SearchHost receives queries: the fragment's searchable content
 * or this model itself. Typed or submitted text goes from searchQueryListener into
 * searchQueryField, whose SearchObserver passes it to parentModel.performSearch; this model's own
 * performSearch opens a product list. Tab badge counts are kept in tabBadges, keyed by tab text,
 * and drawn onto the custom views of the attached TabLayout.
 */
package com.galtezo.otto.fugensimulator.ui.main

import app.ui.typefaceCache
import app.ui.stringProvider
import app.ui.dimensionProvider
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import tracking.EventType
import core.AppContextProvider
import events.ActivityEvent
import events.FragmentClassRequest
import events.NavigationEvent
import events.SwitchTabEvent
import listener.SpecialIconListener
import logging.Logger
import search.SearchHost
import app.ui.FragmentConfig
import app.ui.ScreenName
import app.ui.ScreenTracker
import com.google.android.material.tabs.TabLayout
import com.galtezo.otto.fugensimulator.base.ui.OttoActivityViewModel
import com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionFragment
import com.galtezo.otto.fugensimulator.ui.info.InfoFragment
import com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketFragment
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.galtezo.otto.fugensimulator.ui.qrcode.QRCodeActivity
import com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.info.InfoRecommendationFragment
import net.wsolution.ottochemie.R
import productlist.ProductListType

class MainViewModel : OttoActivityViewModel(), SearchHost {

    /**
     * The order matches the indices used by selectTab and tabSelections, so CONSUMPTION is 0 and
     * INFO is 4.
     */
    enum class Tab { CONSUMPTION, RECOMMENDATION, PRODUCTS, BASKET, INFO }

    val title = ObservableField<String>()
    val backgroundColorBlue = ObservableBoolean(false)
    val backButtonVisible = ObservableBoolean(false)
    val searchVisible = ObservableBoolean(false)
    val searchScrollable = ObservableBoolean(false)
    val closeButtonVisible = ObservableBoolean(false)
    val shareButtonVisible = ObservableBoolean(false)
    val bottomNavigationVisible = ObservableBoolean(false)
    val tabLayoutVisible = ObservableBoolean(false)
    val tabLayoutBadgeVisible = ObservableBoolean(false)
    val infoIconVisible = ObservableBoolean(false)
    val showEditButton = ObservableBoolean(false)
    private val showExtra = ObservableBoolean(false)
    val editTextVisible = ObservableBoolean(false)

    val searchClickListener = View.OnClickListener { emitResetEvent() }
    val qrCodeClickListener = View.OnClickListener { emitActivityEvent(ActivityEvent(QRCodeActivity::class.java, 1)) }
    /**
     * The flags are checked in a fixed order: info icon, share button, edit text, then edit
     * button. The first one that is set decides the action. The edit-button case calls the
     * listener given to attachSpecialIconListener and does nothing if none was attached.
     */
    val specialIconClickListener = View.OnClickListener {
        if (infoIconVisible.get()) emitNavigationEvent(
                NavigationEvent(InfoRecommendationFragment::class.java, addToBackStack = true)) else if (shareButtonVisible.get()) showNotImplemented() else if (editTextVisible.get()) showNotImplemented() else if (showEditButton.get()) specialIconListener?.onClick()
    }
    val searchFocused = ObservableBoolean(false)
    /**
     * This is computed once from the initial flags, both false, and does not follow them
     * afterwards; bindState sets it explicitly.
     */
    val navigationIconVisible = ObservableBoolean(closeButtonVisible.get() || backButtonVisible.get())

    /**
     * Holds the last query given to performSearch, so bindState can put it back into
     * searchQueryField when this model is the host.
     */
    override var searchQuery: String = ""
    override var isSearchEnabled: Boolean = true

    val searchQueryField = ObservableField("")

    /**
     * ObservableField.set notifies only when the value changes, so this fires once per distinct
     * text. A null value is passed on as an empty string.
     */
    class SearchObserver(private val query: ObservableField<String>, private val model: MainViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val text = query.get()
            model.parentModel?.performSearch(text ?: "")
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so searchQueryField must be
     * declared above this block.
     */
    init {
        searchQueryField.addOnPropertyChangedCallback(SearchObserver(searchQueryField,
                                                                     this))
    }

    /**
     * Stays null until bindState runs; until then the observer's safe call drops every search.
     */
    var parentModel: SearchHost? = null
        private set

    val searchQueryListener = object : SearchView.OnQueryTextListener {
        // Keystrokes are forwarded only when search is disabled and the host is another object,
        // that is, content whose isSearchEnabled was false. In every other case, text reaches the
        // host only on submit. Returning true marks the change as handled.
        override fun onQueryTextChange(query: String?): Boolean {
            if (!isSearchEnabled && parentModel != this@MainViewModel) {
                Logger.log("Search change " + query)
                searchQueryField.set(query ?: "")
            }
            return true
        }

        // Setting the same text twice in a row starts no new search, because the field does not
        // notify on an equal value. Returning false leaves the SearchView's default submit
        // handling in place.
        override fun onQueryTextSubmit(query: String?): Boolean {
            Logger.log("Search submit " + query)
            tracker.trackEvent(EventType.SEARCH_SUBMIT,
                               tracker.copy(searchQuery = query))
            searchQueryField.set(query ?: "")
            return false
        }
    }

    /**
     * Copied from isProductListActive in bindState; when true, performSearch emits a reset before
     * it navigates.
     */
    private var resetOnSearch = false

    /**
     * Mirrors the five selection booleans below. Index 2, the products tab, starts selected, so
     * productsSelected starts true.
     */
    private val tabSelections = arrayOf(false,
                                        false,
                                        true,
                                        false,
                                        false)

    val consumptionSelected = ObservableBoolean(tabSelections[0])
    val recommendationSelected = ObservableBoolean(tabSelections[1])
    val productsSelected = ObservableBoolean(tabSelections[2])
    val basketSelected = ObservableBoolean(tabSelections[3])
    val infoSelected = ObservableBoolean(tabSelections[4])

    private fun resetTabSelections() {
        for (i in tabSelections.indices) {
            tabSelections[i] = false
        }
        consumptionSelected.set(tabSelections[0])
        recommendationSelected.set(tabSelections[1])
        productsSelected.set(tabSelections[2])
        basketSelected.set(tabSelections[3])
        infoSelected.set(tabSelections[4])
    }

    /**
     * All flags are cleared first, so exactly one stays true. For example, selectTab(3) leaves
     * only basketSelected set. An index outside 0..4 throws at the array write after the flags
     * have already been cleared.
     */
    fun selectTab(tabIndex: Int) {
        resetTabSelections()
        tabSelections[tabIndex] = true
        when (tabIndex) {
            0 -> consumptionSelected.set(true)
            1 -> recommendationSelected.set(true)
            2 -> productsSelected.set(true)
            3 -> basketSelected.set(true)
            4 -> infoSelected.set(true)
        }
    }

    /**
     * Each bottom-navigation listener runs the same four steps in this order: switch the tab,
     * request the fragment class, update the selection flags, then log the screen.
     */
    val consumptionClickListener = View.OnClickListener {
        emitSwitchTabEvent(SwitchTabEvent(Tab.CONSUMPTION))
        emitFragmentClassRequest(FragmentClassRequest(ConsumptionFragment::class.java))
        selectTab(0)
        ScreenTracker.logScreen(AppContextProvider.get(),
                                ScreenName.CALCULATION_MENU)
    }

    val recommendationClickListener = View.OnClickListener {
        emitSwitchTabEvent(SwitchTabEvent(Tab.RECOMMENDATION))
        emitFragmentClassRequest(FragmentClassRequest(ColorRecommendationFragment::class.java))
        selectTab(1)
        ScreenTracker.logScreen(AppContextProvider.get(),
                                ScreenName.COLOR_RECOMMENDATION_MENU)
    }

    val productsClickListener = View.OnClickListener {
        emitSwitchTabEvent(SwitchTabEvent(Tab.PRODUCTS))
        emitFragmentClassRequest(FragmentClassRequest(ProductsFragment::class.java))
        selectTab(2)
        ScreenTracker.logScreen(AppContextProvider.get(),
                                ScreenName.PRODUCT_MENU)
    }

    val basketClickListener = View.OnClickListener {
        emitSwitchTabEvent(SwitchTabEvent(Tab.BASKET))
        emitFragmentClassRequest(FragmentClassRequest(ProductBasketFragment::class.java))
        selectTab(3)
        ScreenTracker.logScreen(AppContextProvider.get(),
                                ScreenName.ORDER_MENU)
    }

    val infoClickListener = View.OnClickListener {
        emitSwitchTabEvent(SwitchTabEvent(Tab.INFO))
        emitFragmentClassRequest(FragmentClassRequest(InfoFragment::class.java))
        selectTab(4)
        ScreenTracker.logScreen(AppContextProvider.get(),
                                ScreenName.INFORMATION)
    }

    val viewPagerField = ObservableField<ViewPager>()

    private var specialIconListener: SpecialIconListener? = null

    /**
     * Set by attachTabLayout and also by onTabSelected from the tab's parent, so it points to the
     * layout whose tab was selected last.
     */
    private var tabLayout: TabLayout? = null

    val badgeCount = ObservableField("0")
    val badgeVisible = ObservableBoolean(false)

    private var state: FragmentConfig? = null
    /**
     * Keyed by the tab's text as a string; a null tab is looked up under the text "null".
     */
    val tabBadges : MutableMap<String, Int> = mutableMapOf()

    val tabListener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        // Restores the semibold font and default size. If badges are enabled and a count is stored
        // for this tab, its badge is shown when the count is above zero and hidden otherwise.
        // Leaving the bookmarks tab hides the edit button.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tab_text)?.typeface =
                    typefaceCache.getTypeface(R.font.sf_pro_display_semibold)
            tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                                                dimensionProvider.getDimension(
                                                                                        R.dimen.textSizeDefault))
            if (tabLayoutBadgeVisible.get() && tabBadges.containsKey("${tab?.text}")) {
                    val count = tabBadges.getValue("${tab?.text}")
                    if (count > 0) {
                        tab?.customView?.findViewById<RelativeLayout>(R.id.tab_badge)?.visibility = View.VISIBLE
                        tab?.customView?.findViewById<TextView>(R.id.tab_badge_count)?.text = "${count}"
                    } else {
                        tab?.customView?.findViewById<RelativeLayout>(R.id.tab_badge)?.visibility = View.GONE
                    }
            }
            if(tab?.text == stringProvider.getString(R.string.product_basket_bookmarks)){
                showEditButton.set(false)
            }
        }

        // Records the layout and gives the tab the black font and the larger size. The selected
        // tab never shows a badge. The edit button appears only on the bookmarks tab, and only
        // while searchFocused, which updateTabState sets, is true.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            attachTabLayout(tab?.parent)
            tab?.customView?.findViewById<TextView>(R.id.tab_text)?.typeface =
                    typefaceCache.getTypeface(R.font.sf_pro_display_black)
            tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                                                dimensionProvider.getDimension(
                                                                                        R.dimen.textSizeItemList))
            tab?.customView?.findViewById<RelativeLayout>(R.id.tab_badge)?.visibility = View.GONE

            if(tab?.text == stringProvider.getString(R.string.product_basket_bookmarks)){
                showEditButton.set(searchFocused.get())
            }else{
                showEditButton.set(false)
            }
        }
    }

    fun attachSpecialIconListener(specialIconListener: SpecialIconListener) {
        this.specialIconListener = specialIconListener
    }

    fun attachTabLayout(tabLayout: TabLayout?) {
        this.tabLayout = tabLayout
    }

    /**
     * A null model leaves the flags unchanged, but the fallback below still runs, so this model
     * can become its own host.
     */
    fun bindState(model: FragmentConfig?) {
        model?.let {
            state = it
            title.set(model.fragmentTitle)
            backgroundColorBlue.set(model.backgroundColorBlue)
            backButtonVisible.set(model.isBackButtonVisible)
            searchVisible.set(model.isSearchVisible)
            searchScrollable.set(model.isSearchScrollable)
            closeButtonVisible.set(model.isCloseButtonVisible)
            shareButtonVisible.set(model.isShareButtonVisible)
            bottomNavigationVisible.set(model.isBottomNavigationVisible)
            tabLayoutVisible.set(model.isTabLayoutVisible)

            infoIconVisible.set(model.isInfoIconVisible)
            editTextVisible.set(model.isEditTextVisible)
            navigationIconVisible.set(model.isBackButtonVisible || model.isCloseButtonVisible)
            tabLayoutBadgeVisible.set(model.isTabLayoutBadgeVisible)

            resetOnSearch = model.isProductListActive
        }
        // With no searchable content, this model becomes its own search host, unless searchScrollable is
        // set. In that case parentModel keeps whatever host was bound before.
        model?.searchableContent?.let {
            parentModel = it
            isSearchEnabled = it.isSearchEnabled
        } ?: run {
            if (!searchScrollable.get()) {
                searchQueryField.set(searchQuery)
                parentModel = this
            }
        }
        // Loads the host's stored query into the field. If it differs from the current text,
        // SearchObserver calls performSearch on that host. For example, binding a host whose query
        // is "abc" while the field holds "" starts a search for "abc".
        searchQueryField.set(parentModel?.searchQuery ?: "")
    }

    /**
     * This overrides the tabLayoutVisible value from bindState, so whichever call runs last
     * decides it.
     */
    fun attachViewPager(tabLayoutVisible: Boolean,
                        viewPager: ViewPager) {
        viewPagerField.set(viewPager)
        this.tabLayoutVisible.set(tabLayoutVisible)
    }

    /**
     * Finds which special icon applies, either from its current flag or from the bound config,
     * using the same priority as specialIconClickListener, and sets that flag to
     * displayEditButton. Only the delete-button branch records searchFocused, and it shows the
     * edit button only when the selected tab is bookmarks. Nothing happens before bindState has
     * stored a config.
     */
    fun updateTabState(displayEditButton: Boolean){
        state?.let {
            if (infoIconVisible.get() || it.isInfoIconVisible) infoIconVisible.set(displayEditButton) else if (shareButtonVisible.get() || it.isShareButtonVisible) shareButtonVisible.set(
                    displayEditButton) else if (editTextVisible.get() || it.isEditTextVisible) editTextVisible.set(
                    displayEditButton) else if (showEditButton.get() || it.isDeleteButtonVisible) {

                searchFocused.set(displayEditButton)

                tabLayout?.let { layout ->
                    val tab = layout.getTabAt(layout.selectedTabPosition)
                    if(tab?.text == stringProvider.getString(R.string.product_basket_bookmarks)){
                        showEditButton.set(displayEditButton)
                    }
                }
            }
        }
    }

    /**
     * Only the first two tabs are handled. When the selected position is 0 the other tab is index
     * 1; otherwise it is index 0. With no layout attached, the calls below do nothing. For
     * example, with tab 1 selected and a stored count of 3 for tab 0's text, tab 0's badge is
     * shown with "3".
     */
    fun updateTabBadge(tab:String, count:Int){
        tabBadges[tab] = count
        // The badge is shown on the tab that is not currently selected
        val tabIndex = if(tabLayout != null && tabLayout?.selectedTabPosition == 0) 1 else 0
        val otherTab = tabLayout?.getTabAt(tabIndex)
        if(tabBadges.containsKey("${otherTab?.text}")) {
            val otherTabCount = tabBadges.getValue("${otherTab?.text}")
            if (otherTabCount > 0) {
                tabLayout?.getTabAt(tabIndex)?.customView?.findViewById<RelativeLayout>(R.id.tab_badge)?.visibility = View.VISIBLE
                tabLayout?.getTabAt(tabIndex)?.customView?.findViewById<TextView>(R.id.tab_badge_count)?.text = "${otherTabCount}"
            }
        }

        // Separately, the count for the product basket title drives badgeCount and badgeVisible: 2
        // shows "2", while 0 or less hides the badge.
        if(tab == stringProvider.getString(R.string.product_basket_title)){
            if(count > 0){
                badgeVisible.set(true)
                badgeCount.set(count.toString())
            }else{
                badgeVisible.set(false)
            }
        }
    }

    /**
     * Stores the query so bindState can restore it later. It then navigates to ProductListFragment
     * on the back stack, with the query paired with PRODUCT_SEARCH as saved state.
     */
    override fun performSearch(searchQuery: String) {
        this.searchQuery = searchQuery
        if (resetOnSearch) {
            emitResetEvent()
        }
        emitNavigationEvent(NavigationEvent(ProductListFragment::class.java, addToBackStack = true, savedState = searchQuery to ProductListType.PRODUCT_SEARCH))
    }
}
