/*
 * Fills the information bottom sheet from a ProductRecommendation passed to restoreState.
 * restoreState sets the product name and then builds the list: a header item first, then one link
 * per non-null recommended product index. It also sets the first remark and a visibility flag. A
 * click on the info button calls invokeCallback. A click on a product link also calls
 * invokeCallback and then emits a slide-up navigation to ProductDetailFragment, carrying the
 * product id as saved state.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import app.navigation.BaseNavigationActivity
import image.pager.ItemAdapter
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendation
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel
import events.NavigationEvent

class InfoBottomSheetViewModel : BottomSheetViewModel() {

    val productName = ObservableField("")
    val recommendationItems = ItemAdapter<OttoItemViewModel>()
    val productRemarks = ObservableField("")
    /**
     * Starts true and is set false by populateItems when the recommendation has no product links.
     */
    val recommendationsVisible = ObservableBoolean(true)

    /**
     * Example: three indices, one of them null, give a header plus two links, three items. With no
     * links the header is built with false, and productRemarks keeps whatever it already held.
     */
    private fun populateItems(recommendation: ProductRecommendation) {
        val items = mutableListOf<OttoItemViewModel>()
        if (recommendation.findProductLinks().isEmpty()) {
            items.add(RecommendationItemViewModel(false))
            recommendationsVisible.set(false)
        } else {
            items.add(RecommendationItemViewModel())
            recommendationsVisible.set(true)
            for (item in recommendation.findProductLinks()) {
                items.add(item)
            }
            productRemarks.set(recommendation.findFirstRemark())
        }
        // Appends to the adapter's current items rather than replacing them.
        recommendationItems.addItems(items)
    }

    /**
     * Null entries are skipped. When the index list is empty, the return inside apply leaves
     * findProductLinks itself with an empty list. Each link's listener is bound to that index's
     * id.
     */
    private fun ProductRecommendation.findProductLinks(): List<ProductLinkItemViewModel> {
        return mutableListOf<ProductLinkItemViewModel>().apply {
            if (recommendedProductIndices.isEmpty()) {
                return emptyList()
            } else {
                for (item in this@findProductLinks.recommendedProductIndices) {
                    item?.let { productIndex ->
                        this.add(ProductLinkItemViewModel(productIndex.name, createProductClickListener(productIndex.id)))
                    }
                }
            }

        }
    }

    // First non-null remark of the first recommended product that has one
    private fun ProductRecommendation.findFirstRemark(): String {
        for (item in recommendedProductIndices) {
            item?.let { productIndex ->
                productIndex.remarks?.forEach {
                    it?.let { remark ->
                        return remark
                    }
                }
            }
        }
        // Reached when the list is empty or no index has a non-null remark.
        return ""
    }

    private fun onInfoClicked(view: View) {
        invokeCallback()
    }

    /**
     * Each read of this property builds a new listener.
     */
    val infoClickListener: View.OnClickListener
        get() {
            return View.OnClickListener { view ->
                onInfoClicked(view)
            }
        }

    private fun createProductClickListener(productId: String): View.OnClickListener {
        return View.OnClickListener { view -> onProductClicked(productId, view) }
    }

    private fun onProductClicked(productId: String, view: View) {
        // The base callback runs before the navigation event is emitted.
        invokeCallback()
        emitEvent(NavigationEvent(ProductDetailFragment::class.java, addToBackStack = true, transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP, savedState = productId))
    }

    /**
     * Null or any other type is ignored, leaving the name and the list untouched.
     */
    override fun restoreState(data: Any?) {
        (data as? ProductRecommendation)?.let { recommendation ->
            productName.set(recommendation.product.name)
            populateItems(recommendation)
        }
    }

}
