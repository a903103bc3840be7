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
        fragmentTitle = stringProvider.getString(R.string.product_basket_orders),
        isBackButtonVisible = true,
        isTabLayoutVisible = true,
        isTabLayoutBadgeVisible = true,
        isDeleteButtonVisible = true
    )

    /**
     * The same config instance is returned on every call. The title is read once. The back button
     * and the tab bar are shown.
     */
    override val state: FragmentConfig get() = stateHolder

    /**
     * Liefert über die Property [tabs] die Implementation des Adapters zur
     * Verwendung mit dem Tab-ViewPager.
     */
    fun getTabs(): ObservableField<TabPagerAdapter> = tabs
}
