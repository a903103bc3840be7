/*
 * Holds the pager adapter and the selected tab index for ProductsFragment, and sets the screen
 * title with a visible tab layout. A Boolean passed to restoreState is kept until onViewReady,
 * where true switches to tab 1, the all-products tab.
 */
package com.galtezo.otto.fugensimulator.ui.products

import app.ui.stringProvider
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import image.pager.TabPagerAdapter
import net.wsolution.ottochemie.R

class ProductsViewModel : OttoFragmentViewModel() {

    val tabs = ObservableField<TabPagerAdapter?>()

    val selectedTab = ObservableInt(0)

    private var openAllProductsTab: Boolean? = null

    override val state = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.products_title),
        isTabLayoutVisible = true
    )

    override fun restoreState(stateId: Any?) {
        super.restoreState(stateId)
        // Any other stateId type, including null, keeps the earlier choice, and with no earlier
        // choice the tab stays at 0.
        if(stateId is Boolean) {
            openAllProductsTab = stateId
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        openAllProductsTab?.let {
            if(it) selectedTab.set(1)
        }
    }

}
