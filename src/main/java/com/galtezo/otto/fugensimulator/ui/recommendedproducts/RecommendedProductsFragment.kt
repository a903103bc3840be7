/*
 * Screen that shows fragment_recommended_products, backed by a new RecommendedProductViewModel
 * from its factory. On every screen view it runs the base tracking and then logs PRODUCT_LIST
 * through ScreenTracker with the application context.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import core.AppContextProvider
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.databinding.RecommendedProductsBinding
import net.wsolution.ottochemie.R

class RecommendedProductsFragment :
    OttoFragment<RecommendedProductsBinding, RecommendedProductViewModel>() {

    override val layoutId: Int = R.layout.fragment_recommended_products

    override val viewModelFactory: () -> RecommendedProductViewModel = {
        RecommendedProductViewModel()
    }

    override fun trackScreenView() {
        super.trackScreenView()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRODUCT_LIST)
    }

}
