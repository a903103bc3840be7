/*
 * Shows the simulation-choice page of the presetting pager and passes its view model the listener
 * for moving to the next page. newInstance sets the listener on the fragment. onViewCreated copies
 * it into the view model's lateinit field, or takes the parent SimulationPresettingFragment's
 * nextPageClickListener when none was set.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import android.os.Bundle
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.ChooseSimulationBindingBase
import net.wsolution.ottochemie.R

class ChooseSimulationFragment: OttoFragment<ChooseSimulationBindingBase, ChooseSimulationViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_choose_simulation

    override val viewModelFactory: () -> ChooseSimulationViewModel = ChooseSimulationViewModelFactory

    /**
     * Only newInstance sets this. A page that the system re-creates has none and takes the
     * configurator's own in onViewCreated.
     */
    var viewPagerCallback: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored listener, the cast requires the parent to be a
        // SimulationPresettingFragment, or this line throws.
        viewModel.viewPagerCallback = viewPagerCallback ?: (parentFragment as SimulationPresettingFragment).viewModel.nextPageClickListener
    }

    private object ChooseSimulationViewModelFactory : () -> ChooseSimulationViewModel {
        override fun invoke(): ChooseSimulationViewModel {
            return ChooseSimulationViewModel()
        }
    }

    companion object {
        fun newInstance(viewPagerCallback: View.OnClickListener): ChooseSimulationFragment {
            val fragment = ChooseSimulationFragment()
            fragment.viewPagerCallback = viewPagerCallback
            return fragment
        }
    }
}
