/*
 * Backs the manufacturer page; it holds no data and reports a null state.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig

class ChooseManufacturerViewModel: OttoFragmentViewModel() {
    override val state: FragmentConfig? = null
}
