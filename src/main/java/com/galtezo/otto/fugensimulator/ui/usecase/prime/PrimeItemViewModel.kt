/*
 * Row item that shows a title and subtitle above a nested adapter of product links, one per
 * recommended product index. The hasRecommendations flag drives whether that list area counts as
 * filled.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import image.pager.ItemAdapter
import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndex
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel
import net.wsolution.ottochemie.R

/**
 * Each product link in this row gets its own listener from productItemClickListener, made for the
 * id of its product.
 */
class PrimeItemViewModel(val title: String, val subtitle: String, private val productItemClickListener: (String) -> View.OnClickListener,
                         val infoItemClickListener: View.OnClickListener, private val recommendedProductList: List<ProductIndex>) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.item_prime
    val recommendedProducts = ItemAdapter<OttoItemViewModel>()
    val hasRecommendations = ObservableBoolean(true)

    init {
        createItems()
        // createItems adds exactly one link per entry, so the count is zero only when
        // recommendedProductList is empty.
        if (recommendedProducts.itemCount == 0) {
            hasRecommendations.set(false)
        }
    }

    private fun createItems() {
        for (productIndex in recommendedProductList) {
            // A null entry still produces a link, with an empty title and an empty id.
            val productLinkTitle = productIndex?.name ?: ""
            recommendedProducts.addItem(ProductLinkItemViewModel(productLinkTitle, productItemClickListener(productIndex?.id ?: "")))
        }
    }

}
