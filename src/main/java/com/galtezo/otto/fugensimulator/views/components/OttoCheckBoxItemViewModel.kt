/*
 * Backs one checkbox row with its label and two observable booleans: toggleChecked flips only
 * checkedFlag, which starts false, while checkedState starts from the checked argument and is not
 * changed here.
 */
package com.galtezo.otto.fugensimulator.views.components

import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import app.ui.toggleObservableBoolean
import net.wsolution.ottochemie.R

class OttoCheckBoxItemViewModel(
    val checkboxText: String,
    private val checked: Boolean = false
) : OttoItemViewModel() {
    override val layoutId: Int = R.layout.item_check_box

    val checkedFlag = ObservableBoolean(false)

    val checkedState = ObservableBoolean(checked)

    fun toggleChecked() {
        checkedFlag.toggleObservableBoolean()
    }
}
