/*
 * Holds one list row with a text and a checked flag. A click flips the flag and then reports the
 * row and its new state to the listener given at construction. That listener can clear other rows
 * through uncheck.
 */
package com.galtezo.otto.fugensimulator.ui.simulator.configurator

import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class CheckableTextItemViewModel(val text: String,
                                 selectionChangeListener: (CheckableTextItemViewModel, Boolean) -> Unit
): OttoItemViewModel() {

    override val layoutId: Int
        get() = R.layout.item_checkable_text

    val checked = ObservableBoolean(false)

    fun uncheck() {
        checked.set(false)
    }

    val clickListener = View.OnClickListener { view -> onItemClicked(this, selectionChangeListener, view) }
    companion object {
        private fun onItemClicked(model: CheckableTextItemViewModel, selectionChangeListener: (CheckableTextItemViewModel, Boolean) -> Unit, view: View) {
            // The flag is flipped before the callback, so the Boolean passed on is the new value.
            // uncheck sets the flag without calling the listener, so clearing rows never loops
            // back.
            model.checked.set(!model.checked.get())
            selectionChangeListener.invoke(model, model.checked.get())
        }
    }
}
