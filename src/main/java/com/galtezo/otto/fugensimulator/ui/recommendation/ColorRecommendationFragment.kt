/*
 * Binds the color recommendation layout to a ColorRecommendationViewModel, which the base
 * OttoFragment obtains by calling the factory lambda declared here.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.AbstractColorRecommendationBinding
import net.wsolution.ottochemie.R

class ColorRecommendationFragment :
    OttoFragment<AbstractColorRecommendationBinding, ColorRecommendationViewModel>() {

    override val layoutId: Int = R.layout.fragment_color_recommendation

    override val viewModelFactory: () -> ColorRecommendationViewModel = { ColorRecommendationViewModel() }

}
