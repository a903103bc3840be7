/*
 * Hosts the use case list: it inflates fragment_use_cases and builds a new UseCaseViewModel
 * through the factory lambda. onDestroyView only defers to the base class.
 */
package com.galtezo.otto.fugensimulator.ui.usecase

import app.databinding.AbstractUseCaseBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class UseCaseFragment : OttoFragment<AbstractUseCaseBinding, UseCaseViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_use_cases

    override val viewModelFactory: () -> UseCaseViewModel = { UseCaseViewModel() }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
