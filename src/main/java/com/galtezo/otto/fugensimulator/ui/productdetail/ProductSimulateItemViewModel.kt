/*
 * Item view model for the item_product_simulate layout; a click on it only calls
 * showNotImplemented and passes the view nowhere.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class ProductSimulateItemViewModel : OttoItemViewModel() {
    override val layoutId = R.layout.item_product_simulate
    val clickListener: View.OnClickListener
        get() = View.OnClickListener { onClick(it) }

    private fun onClick(view: View) {
        showNotImplemented()
    }
}
