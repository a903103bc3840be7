/*
 * Offers three checkable simulation choices as a single-choice list and tracks in anySelected
 * whether one is chosen. Each row reports its clicks to selectionChangeListener, which unchecks
 * the other rows. The rows go into the adapter at construction. The confirm listener calls
 * showNotImplemented.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import image.pager.ItemAdapter
import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import app.ui.FragmentConfig
import app.ui.stringProvider
import net.wsolution.ottochemie.R

class ChooseSimulationViewModel: OttoFragmentViewModel() {

    lateinit var viewPagerCallback: View.OnClickListener

    /**
     * This list is initialized before the init block below because Kotlin runs initializers in
     * declaration order. The bound reference ::selectionChangeListener ties every row to this
     * instance.
     */
    private val checkableItems: List<CheckableTextItemViewModel> = listOf(
            CheckableTextItemViewModel(stringProvider.getString(R.string.simulation_wall_and_boddom), ::selectionChangeListener),
            CheckableTextItemViewModel(stringProvider.getString(R.string.simulation_wall), ::selectionChangeListener),
            CheckableTextItemViewModel(stringProvider.getString(R.string.simulation_boddom), ::selectionChangeListener)
    )

    val anySelected = ObservableBoolean(false)

    val items = ItemAdapter<OttoItemViewModel>()

    val clickListener = View.OnClickListener { view -> onConfirmClicked(this, view) }

    init {
        items.addItems(checkableItems)
    }

    override val state: FragmentConfig? = null

    // Keeps at most one item checked at a time
    private fun selectionChangeListener(model: CheckableTextItemViewModel, selected: Boolean) {
        // Example: with the first row checked, clicking the second checks it, unchecks the first
        // and third, and keeps anySelected true. Clicking the second again unchecks it and sets
        // anySelected false.
        if (selected) {
            anySelected.set(true)
            checkableItems.forEach { item ->
                if (item != model) {
                    item.uncheck()
                }
            }
        } else {
            anySelected.set(false)
        }
    }

    companion object {
        private fun onConfirmClicked(viewModel: ChooseSimulationViewModel, view: View) {
            viewModel.showNotImplemented()
        }
    }
}
