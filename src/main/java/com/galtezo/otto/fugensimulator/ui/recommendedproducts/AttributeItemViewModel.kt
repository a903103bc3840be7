/*
 * Holds the display state of one attribute row bound to the attribute_item layout: text, title,
 * bold and blue flags, an expanded flag and a click listener. Every argument has a default, so
 * callers pass only what differs.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class AttributeItemViewModel(
    val text: String = "",
    val title: String = "",
    val isTitleBold: Boolean = false,
    val isTitleBlue: Boolean = false,
    val isBold: Boolean = false,
    val isBlue: Boolean = false,
    val isChecked: Boolean = false,
    val clickListener: View.OnClickListener = View.OnClickListener {},
    val isExpanded: Boolean = false,
) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.attribute_item

    // Fixed at construction, so an empty title means the row has no title part; hasText works the
    // same way for text.
    val hasTitle: Boolean = title.isNotEmpty()

    val hasText: Boolean = text.isNotEmpty()

    // Blue attributes count as emphasized even when isTitleBlue is false.
    val isEmphasized: Boolean = isTitleBlue || isBlue

}
