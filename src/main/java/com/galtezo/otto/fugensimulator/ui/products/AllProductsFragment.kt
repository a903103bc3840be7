/*
 * Shows the full list of product groups as one pager tab. It supplies the layout and a factory for
 * AllProductsViewModel, which does the loading, and it logs the PRODUCT_GROUPS screen each time
 * the fragment resumes.
 */
package com.galtezo.otto.fugensimulator.ui.products

import android.os.Bundle
import android.view.View
import app.databinding.AllProductsBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class AllProductsFragment : OttoFragment<AllProductsBinding, AllProductsViewModel>() {

    override val layoutId = R.layout.all_products_fragment

    override val viewModelFactory = { AllProductsViewModel() }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRODUCT_GROUPS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding changes now instead of on the next frame, so the view shows the
        // view model's state right away.
        binding.executePendingBindings()
    }

}
