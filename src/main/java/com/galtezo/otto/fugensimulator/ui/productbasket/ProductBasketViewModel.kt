package com.galtezo.otto.fugensimulator.ui.productbasket

import app.ui.stringProvider
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig
import net.wsolution.ottochemie.R
import image.pager.TabPagerAdapter

/**
 * [OttoFragmentViewModel] für [ProductBasketFragment].
 *
 * Verwaltet den Adapter für die ViewPager Komponente, in der Bestellungen und Bookmarks
 * angezeigt werden.
 */
class ProductBasketViewModel: OttoFragmentViewModel() {

    /**
     * State-Holder für den Tab-Adapter.
     */
    private var tabs: ObservableField<TabPagerAdapter> = ObservableField()

    /**
     * [FragmentConfig] für das [ProductBasketFragment]
     */
    private var stateHolder: FragmentConfig = FragmentConfig(
        toolbarTitle = stringProvider.getText(R.string.product_basket_orders),
        backIconVisible = true,
        basketIconVisible = true,
        bookmarksIconVisible = true,
        tabBarVisible = true,
        searchBarVisible = true,
        showOverlay = false
    )

    /**
     * The same config instance is returned on every call. The title is read once as text, not as a
     * string. The tab bar, search bar, basket icon and bookmarks icon are shown, and the overlay
     * is off.
     */
    override fun getState(): FragmentConfig = stateHolder

    /**
     * Liefert über die Property [tabs] die Implementation des Adapters zur
     * Verwendung mit dem Tab-ViewPager.
     */
    fun getTabs(): ObservableField<TabPagerAdapter> = tabs
}
