/*
 * Declares the primer tab page shown by ConsumptionFragment's pager, binding PrimerBinding to
 * fragment_primer with a PrimerViewModel from its factory lambda.
 */
package com.galtezo.otto.fugensimulator.ui.consumption.primer

import app.databinding.PrimerBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class PrimerFragment : OttoFragment<PrimerBinding, PrimerViewModel>() {

    override val viewModelFactory = { PrimerViewModel() }
    override val layoutId = R.layout.fragment_primer

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
