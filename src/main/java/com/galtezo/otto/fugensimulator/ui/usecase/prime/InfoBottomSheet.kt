/*
 * Bottom sheet that inflates the information layout through its binding and supplies a factory
 * lambda building a new InfoBottomSheetViewModel.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import app.databinding.AbstractInfoBottomSheetBinding
import net.wsolution.ottochemie.R

class InfoBottomSheet : BottomSheetFragment<AbstractInfoBottomSheetBinding>() {

    override val layoutId = R.layout.bottom_sheet_information

    override val viewModelFactory: () -> InfoBottomSheetViewModel = {
        InfoBottomSheetViewModel()
    }

}
