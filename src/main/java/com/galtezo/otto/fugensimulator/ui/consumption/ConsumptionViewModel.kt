package com.galtezo.otto.fugensimulator.ui.consumption

import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import app.ui.FragmentConfig
import app.ui.stringProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import net.wsolution.ottochemie.R

class ConsumptionViewModel : OttoFragmentViewModel() {

    private var toolbarConfig: FragmentConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.consumption_calculator),
        backgroundColorBlue = true,
        // The tabs of the sealant and primer pages, as the fragment's pager asks for them
        isTabLayoutVisible = true
    )

    /**
     * The toolbar config is built once per view model, and every read returns that same instance.
     */
    override val state: FragmentConfig
        get() = toolbarConfig

    /**
     * Empty until ConsumptionFragment sets it in onViewCreated.
     */
    val pagerAdapter = ObservableField<PagerAdapter>()
}
