/*
 * Carries a title, its bold and blue flags and a click listener for one row of the
 * attribute_pdf_item layout; every value defaults to empty, off or a listener that does nothing.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class AttributePdfItemViewModel(
    val title: String = "",
    val clickListener: View.OnClickListener = View.OnClickListener {},
    val isTitleBold: Boolean = false,
    val isTitleBlue: Boolean = false
) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.attribute_pdf_item

}
