/*
 * Supplies the toolbar config for the recommendation info screen: the info title with the back
 * button shown.
 */
package com.galtezo.otto.fugensimulator.ui.recommendation.info

import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig
import app.ui.stringProvider
import net.wsolution.ottochemie.R

class InfoRecommendationViewModel : OttoFragmentViewModel() {

    /**
     * Read through a getter, so it always reflects the current toolbarConfig.
     */
    override val state: FragmentConfig
        get() = toolbarConfig

    private var toolbarConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.color_recommendation_info_title),
        isBackButtonVisible = true
    )

}
