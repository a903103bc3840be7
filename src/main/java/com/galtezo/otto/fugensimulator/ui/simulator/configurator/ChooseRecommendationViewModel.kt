/*
 * Holds the recommendation page's item list in an ItemAdapter, which starts empty, and the
 * next-page listener. The fragment assigns the listener in onViewCreated; reading it before then
 * throws.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import image.pager.ItemAdapter
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import app.ui.FragmentConfig

class ChooseRecommendationViewModel: OttoFragmentViewModel() {

    lateinit var viewPagerCallback: View.OnClickListener

    val items = ItemAdapter<OttoItemViewModel>()

    override val state: FragmentConfig? = null
}
