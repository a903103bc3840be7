/*
 * Represents one product group in the list and binds the group's name to product_item.
 * openProductGroup first logs an OPEN_PRODUCT_CATEGORY event. It then asks the parent view model
 * to navigate to ProductListFragment with a fade and a back-stack entry.
 */
package com.galtezo.otto.fugensimulator.ui.products

import androidx.databinding.ObservableField
import app.navigation.BaseNavigationActivity
import events.NavigationEvent
import tracking.EventType
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroup
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListFragment
import productlist.ProductListType
import net.wsolution.ottochemie.R

class ProductItemViewModel(private val productGroup: ProductGroup, private val parent: AllProductsViewModel) : OttoItemViewModel() {

    override val layoutId = R.layout.product_item

    val name = ObservableField(productGroup.name)

    fun openProductGroup() {
        tracker.trackEvent(
            type = EventType.OPEN_PRODUCT_CATEGORY,
            searchParams = tracker.copy(
                productGroup = productGroup.name
            )
        )
        parent.emitEvent(NavigationEvent(
            fragmentClass = ProductListFragment::class.java,
            addToBackStack = true,
            savedState = productGroup.id to ProductListType.PRODUCT_GROUP,
            transitionType = BaseNavigationActivity.AnimationType.FADE))
    }

}
