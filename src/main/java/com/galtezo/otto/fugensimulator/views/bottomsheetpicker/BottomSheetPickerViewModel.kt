/*
 * Turns a restored list of options into clickable picker rows and reports the chosen one back.
 * restoreState adds one PickerItemViewModel to the items adapter for each Packaging, Primer or
 * String entry. A row's click calls onItemClick, which stores the label and value as the result
 * and then invokes the callback.
 */
package com.galtezo.otto.fugensimulator.views.bottomsheetpicker

import image.pager.ItemAdapter
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import com.galtezo.otto.fugensimulator.data.model.api.Primer
import app.ui.FragmentConfig

internal class BottomSheetPickerViewModel : BottomSheetViewModel() {
    override val state: FragmentConfig?
        get() = pickerState

    private var pickerState: FragmentConfig? = null

    val items = ItemAdapter<OttoItemViewModel>()

    override fun restoreState(value: Any?) {
        super.restoreState(value)

        // A value that is not a List, including null, leaves the adapter unchanged.
        val pickerOptions = value as? List<*> ?: return

        // Entries of any other type are skipped; String rows carry a null value, so their result
        // is (text, null).
        pickerOptions.forEach {
            when (it) {
                is Packaging -> items.addItem(
                    PickerItemViewModel(it.name, it, ::onItemClick)
                )
                is String -> items.addItem(
                    PickerItemViewModel(it, null, ::onItemClick)
                )
                is Primer -> items.addItem(
                    PickerItemViewModel(it.name, it, ::onItemClick)
                )
            }
        }
    }

    private fun onItemClick(text: String, value: Any?) {
        setResultArgument(text to value)
        invokeCallback()
    }
}
