/*
 * Wraps a description string as a list item drawn with the standard text layout.
 */
package com.galtezo.otto.fugensimulator.ui.contact

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class DescriptionTextItemViewModel(val text: String) : OttoItemViewModel() {
    override val layoutId = R.layout.item_standard_text
}
