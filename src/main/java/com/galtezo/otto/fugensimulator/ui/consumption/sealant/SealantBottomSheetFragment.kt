/*
 * Hosts the sealant consumption form as a bottom sheet, inflating fragment_sealant_bottom_sheet
 * and building a new SealantViewModel from the factory lambda.
 */
package com.galtezo.otto.fugensimulator.ui.consumption.sealant

import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import app.databinding.SealantBottomSheetBinding
import net.wsolution.ottochemie.R

class SealantBottomSheetFragment : BottomSheetFragment<SealantBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_sealant_bottom_sheet

    override val viewModelFactory: () -> SealantViewModel = { SealantViewModel() }
}
