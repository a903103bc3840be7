/*
 * Item view model for one product color, holding its name, code and tint; a click goes to the
 * owner's listener before the item marks itself selected.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class ProductColorItemViewModel(
    val colorName: String,
    val colorCode: String,
    val tintColor: Int,
    private val itemClickListener: View.OnClickListener
) : OttoItemViewModel() {
    val selected = ObservableBoolean(false)

    override val layoutId = R.layout.item_product_color

    val clickListener: View.OnClickListener
        get() = View.OnClickListener { onClick(it) }

    private fun onClick(view: View) {
        itemClickListener.onClick(view)
        // This class only ever sets the flag to true.
        selected.set(true)
    }
}
