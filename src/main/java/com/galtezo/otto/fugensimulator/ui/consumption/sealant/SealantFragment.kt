/*
 * Shows the sealant form as a full fragment, inflating fragment_sealant and creating its own
 * SealantViewModel through the factory lambda.
 */
package com.galtezo.otto.fugensimulator.ui.consumption.sealant

import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.SealantBinding
import net.wsolution.ottochemie.R

class SealantFragment : OttoFragment<SealantBinding, SealantViewModel>() {

    override val layoutId = R.layout.fragment_sealant

    override val viewModelFactory: () -> SealantViewModel = { SealantViewModel() }
}
