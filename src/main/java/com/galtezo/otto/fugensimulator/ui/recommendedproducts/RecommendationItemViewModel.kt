package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class RecommendationItemViewModel(enabled: Boolean = true) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.item_recommendation

    /**
     * Held in an ObservableBoolean so later changes reach the bound layout.
     */
    val enabled = ObservableBoolean(enabled)
}
