package com.galtezo.otto.fugensimulator.ui.consumption.sealant

import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import app.databinding.SealantBinding3
import net.wsolution.ottochemie.R

/**
 * A new SealantViewModel is created each time the factory is invoked.
 */
class SealantBottomSheetFragment : BottomSheetFragment<SealantBinding3>() {

    override val layoutId = R.layout.fragment_sealant_bottom_sheet

    override val viewModelFactory: () -> SealantViewModel = { SealantViewModel() }
}
