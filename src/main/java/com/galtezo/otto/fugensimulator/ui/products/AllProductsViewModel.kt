/*
 * Loads product groups from ShopRepository and turns each one into a ProductItemViewModel in the
 * items adapter. An EmptyStateViewModel shows progress while the request runs, and shows a refresh
 * control when the result is empty or the load fails. restoreState first fills the adapter from
 * the cached productGroups list. It then starts a fresh load and subscribes to campaign updates
 * for the banner. Both subscriptions are added to disposables, so they last as long as that
 * container does.
 */
package com.galtezo.otto.fugensimulator.ui.products

import app.ui.FragmentConfig
import app.ui.addDisposable
import app.network.subscribeObservable
import app.network.subscribeSingle
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductGroup
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import torrevio.repository.ShopRepository
import image.pager.ItemAdapter
import banner.ProductBannerViewModel
import org.koin.core.inject

class AllProductsViewModel : OttoFragmentViewModel() {

    /**
     * Never assigned here, so the state is always null.
     */
    override val state: FragmentConfig? = null

    private val repository: ShopRepository by inject()

    val items = ItemAdapter<OttoItemViewModel>()

    private var productGroups = mutableListOf<ProductGroup>()

    /**
     * The refresh action calls loadProductGroups again, which adds another subscription to
     * disposables.
     */
    val emptyState: EmptyStateViewModel = EmptyStateViewModel(onRefreshCallback = this::loadProductGroups)

    val campaignBanner = ProductBannerViewModel(repository, ::emitEvent)

    /**
     * The adapter is rebuilt from the cached productGroups, so it is empty until a load has
     * succeeded.
     */
    override fun restoreState(stateId: Any?) {
        val products = productGroups.map { productGroup ->
            ProductItemViewModel(productGroup, this)
        }
        items.replaceItems(products)
        loadProductGroups()
        observeCampaign()
    }

    private fun observeCampaign() = disposables.addDisposable(repository.observeCampaign()
        .subscribeObservable(onNext = { campaignBanner.showCampaign(it) }))

    /**
     * Inside the success lambda, the local productGroups hides the field of the same name, so the
     * field is reached through this@AllProductsViewModel. An empty result leaves the adapter
     * cleared and shows the refresh control.
     */
    private fun loadProductGroups() = disposables.addDisposable(repository.loadProductGroups()
            .subscribeSingle(onError = this::showError, onSuccess = { groups ->
                val productGroups = groups.productGroupList
                // The loaded groups take the place of those restoreState showed from the cache.
                this@AllProductsViewModel.productGroups.clear()
                items.clearItems()
                if(productGroups.isEmpty()) {
                    emptyState.isRefreshVisible.set(true)
                } else for(group in productGroups) {
                    this@AllProductsViewModel.productGroups.add(group)
                    items.addItem(ProductItemViewModel(group, this@AllProductsViewModel))
                }
            }, progress = emptyState.isRequestRunning))


    /**
     * Also shows the refresh control so the user can retry after a failed load.
     */
    override fun showError(error: Throwable) {
        super.showError(error)
        emptyState.isRefreshVisible.set(true)
    }

}
