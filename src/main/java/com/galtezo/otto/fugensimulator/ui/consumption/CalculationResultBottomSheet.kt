/*
 * Declares a bottom sheet that binds CalculationResultBinding, inflates
 * bottom_sheet_calculation_result and gets a CalculationResultViewModel from its factory lambda.
 */
package com.galtezo.otto.fugensimulator.ui.consumption

import app.databinding.CalculationResultBinding
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetFragment
import net.wsolution.ottochemie.R

class CalculationResultBottomSheet : BottomSheetFragment<CalculationResultBinding>() {
    /**
     * Each call of the lambda builds a new view model instance.
     */
    override val viewModelFactory = { CalculationResultViewModel() }

    override val layoutId = R.layout.bottom_sheet_calculation_result
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
