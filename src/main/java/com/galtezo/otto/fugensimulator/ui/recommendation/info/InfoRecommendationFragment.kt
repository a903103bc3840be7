/*
 * Shows the recommendation info layout backed by an InfoRecommendationViewModel, and logs
 * COLOR_RECOMMENDATION_INFO through ScreenTracker on each screen view.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation.info

import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.databinding.AbstractInfoRecommendationBinding
import net.wsolution.ottochemie.R

class InfoRecommendationFragment :
    OttoFragment<AbstractInfoRecommendationBinding, InfoRecommendationViewModel>() {

    override val layoutId: Int = R.layout.fragment_recommendation_info

    override val viewModelFactory: () -> InfoRecommendationViewModel = { InfoRecommendationViewModel() }

    override fun trackScreenView() {
        // The base tracking runs first, and then this screen is logged using the application
        // context.
        super.trackScreenView()
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.COLOR_RECOMMENDATION_INFO)
    }

}
