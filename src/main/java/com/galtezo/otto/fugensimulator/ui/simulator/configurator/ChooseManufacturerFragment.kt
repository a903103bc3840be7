/*
 * Shows the manufacturer page, which SimulationPresettingFragment adds as the third tab of its
 * pager. It inflates fragment_choose_manufacturer and binds it to a ChooseManufacturerViewModel
 * that the private factory builds new on each invoke.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.ChooseManufacturerBinding
import net.wsolution.ottochemie.R

class ChooseManufacturerFragment: OttoFragment<ChooseManufacturerBinding, ChooseManufacturerViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_choose_manufacturer

    override val viewModelFactory: () -> ChooseManufacturerViewModel = ChooseManufacturerViewModelFactory

    private object ChooseManufacturerViewModelFactory : () -> ChooseManufacturerViewModel {
        override fun invoke(): ChooseManufacturerViewModel {
            return ChooseManufacturerViewModel()
        }
    }
}
