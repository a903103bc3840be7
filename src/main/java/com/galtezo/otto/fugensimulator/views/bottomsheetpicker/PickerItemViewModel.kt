/*
 * Holds one picker row: the label it shows, the value behind it and the listener it passes clicks
 * to; a row with a null label ignores clicks.
 */
package com.galtezo.otto.fugensimulator.views.bottomsheetpicker

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

internal class PickerItemViewModel(
    val label: String?,
    private val value: Any?,
    private val onItemClickListener: (text: String, value: Any?) -> Unit
) : OttoItemViewModel() {
    override val layoutId: Int = R.layout.item_bottom_sheet_picker

    fun performClick() {
        label?.also { onItemClickListener(label, value) }
    }
}
