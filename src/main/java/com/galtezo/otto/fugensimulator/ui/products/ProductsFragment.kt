/*
 * Hosts the two-tab pager of the products screen, with the suggestion tab first and the
 * all-products tab second. The adapter is built in onViewCreated and stored in
 * ProductsViewModel.tabs. The screen is logged each time the fragment resumes.
 */
package com.galtezo.otto.fugensimulator.ui.products

import app.ui.stringProvider
import android.os.Bundle
import android.view.View
import app.databinding.ProductsPagerBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import image.pager.TabPagerAdapter
import net.wsolution.ottochemie.R

class ProductsFragment : OttoFragment<ProductsPagerBinding, ProductsViewModel>() {

    override val layoutId = R.layout.fragment_products

    override val viewModelFactory = { ProductsViewModel() }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRODUCT_RECOMMENDATION_MENU)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses childFragmentManager so the tab fragments are managed as children of this fragment.
        val pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter.addTab(
            fragment = SuggestionFragment(),
            title = stringProvider.getString(R.string.suggestion)
        )
        // This tab is added second, so it has index 1, which is the value ProductsViewModel
        // selects when asked to open all products.
        pagerAdapter.addTab(
            fragment = AllProductsFragment(),
            title = stringProvider.getString(R.string.all_products)
        )
        viewModel.tabs.set(pagerAdapter)
        setViewPagerEnabled(true, binding.pager)
    }
}
