/*
 * Shows the suggestion tab of the products pager using SuggestionViewModel, and logs the
 * PRODUCT_RECOMMENDATION_GROUP screen each time the fragment resumes. Unlike the all-products tab,
 * it returns true from isActivityScoped.
 */
package com.galtezo.otto.fugensimulator.ui.products

import android.os.Bundle
import android.view.View
import app.databinding.AbstractSuggestionBinding
import app.ui.ScreenName
import app.ui.ScreenTracker
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class SuggestionFragment : OttoFragment<AbstractSuggestionBinding, SuggestionViewModel>() {

    override fun isActivityScoped() = true

    override val layoutId = R.layout.suggestion_fragment

    override val viewModelFactory = { SuggestionViewModel() }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRODUCT_RECOMMENDATION_GROUP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding updates now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
