/*
 * Hosts the three-page presetting pager. On each view creation it builds a TabPagerAdapter over
 * the child fragment manager with the recommendation, simulation and manufacturer pages. It then
 * stores the adapter in the view model's pagerAdapter through set.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import image.pager.TabPagerAdapter
import android.os.Bundle
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import app.databinding.SimulationPresettingsBinding
import net.wsolution.ottochemie.R

class SimulationPresettingFragment: OttoFragment<SimulationPresettingsBinding, SimulationPresettingsViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_simulation_presettings

    override val viewModelFactory: () -> SimulationPresettingsViewModel = SimulationPresettingsViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = TabPagerAdapter(childFragmentManager).apply {
            // Both callback-taking pages receive the same nextPageClickListener from this view
            // model.
            addTab(ChooseRecommendationFragment.newInstance(viewModel.nextPageClickListener), "")
            addTab(ChooseSimulationFragment.newInstance(viewModel.nextPageClickListener), "")
            // The manufacturer page is created directly and takes no listener.
            addTab(ChooseManufacturerFragment(), "")
        }
        // A new adapter is built every time the view is created and replaces the previous value in
        // pagerAdapter.
        viewModel.pagerAdapter.set(adapter)
    }

    private object SimulationPresettingsViewModelFactory : () -> SimulationPresettingsViewModel {
        override fun invoke(): SimulationPresettingsViewModel {
            return SimulationPresettingsViewModel()
        }
    }
}
