/*
 * Binds the bottom sheet picker to its layout and supplies a factory lambda that builds a new
 * BottomSheetPickerViewModel on each call.
 */
package com.galtezo.otto.fugensimulator.views.bottomsheetpicker

import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import app.databinding.BottomSheetPickerBinding
import net.wsolution.ottochemie.R

internal class BottomSheetPickerFragment :
    BottomSheetFragment<BottomSheetPickerBinding>() {

    override val layoutId: Int = R.layout.fragment_bottom_sheet_picker

    override val viewModelFactory: () -> BottomSheetPickerViewModel = { BottomSheetPickerViewModel() }
}
