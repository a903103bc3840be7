/*
 * Binds a product title and the listener run on a click to one row of the item_product_link
 * layout; both must be given.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import net.wsolution.ottochemie.R

class ProductLinkItemViewModel(
    val title: String,
    val onProductClickListener: View.OnClickListener
) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.item_product_link
}
