/*
 * Declares a bottom sheet that binds PrimerBindingBase, inflates fragment_primer_bottom_sheet and
 * builds the same PrimerViewModel type that PrimerFragment uses, a new one per factory call.
 */
package com.galtezo.otto.fugensimulator.ui.consumption.primer

import app.databinding.PrimerBindingBase
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import net.wsolution.ottochemie.R

class PrimerBottomSheetFragment : BottomSheetFragment<PrimerBindingBase>() {

    override val viewModelFactory = { PrimerViewModel() }

    override val layoutId = R.layout.fragment_primer_bottom_sheet

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
