/*
 * Loads product recommendations for a UseCase received through restoreState and fills items with
 * one ProductListItemViewModel per product. The load waits, on the main looper, for the number of
 * milliseconds in the integer resource animation_duration. emptyState tracks the request's
 * progress, shows refresh when the result is empty or fails, and calls the load again on refresh.
 * onCleared cancels both the pending delayed load and the running subscription.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import app.ui.stringProvider
import app.ui.integerProvider
import image.pager.ItemAdapter
import android.os.Handler
import android.os.Looper
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndex
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendations
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import app.ui.FragmentConfig
import io.reactivex.disposables.Disposable
import net.wsolution.ottochemie.R
import org.koin.core.inject
import torrevio.repository.ShopRepository
import app.network.subscribeSingle

class RecommendedProductViewModel : OttoFragmentViewModel() {

    // region construction

    private var subscription: Disposable? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Passed to every row as its sourceId, so the detail navigation flag reflects whether this is
     * non-null.
     */
    var productId: String? = null
        private set

    private var useCase: UseCase? = null

    override val state: FragmentConfig
        get() = header

    private val header = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.recommended_product_title),
        backgroundColorBlue = true,
        isBackButtonVisible = true,
        isCloseButtonVisible = false,
        isShareButtonVisible = false,
        isTabLayoutVisible = true
    )

    private val productService: ShopRepository by inject()

    val items = ItemAdapter<OttoItemViewModel>()

    /**
     * Filled as rows are added; once it holds anything, loadRecommendedProducts returns at once,
     * so refresh after a successful load does nothing.
     */
    private val products = mutableListOf<ProductIndex>()

    private var pendingProducts: List<ProductIndex> = emptyList()

    val emptyState = EmptyStateViewModel(
        onRefreshCallback = {
            loadRecommendedProducts()
        }
    )

    override fun onCleared() {
        super.onCleared()
        // Dropping pending callbacks stops a delayed load from running after the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        subscription?.dispose()
    }

    // endregion

    // region private

    override fun restoreState(data: Any?) {
        super.restoreState(data)
        // Only UseCase data starts a load; any other data just passes to the base class.
        if (data is UseCase) {
            this.useCase = data
            handler.postDelayed(
                { loadRecommendedProducts() },
                integerProvider.getInteger(R.integer.animation_duration).toLong()
            )
        }
    }

    override fun showError(error: Throwable) {
        super.showError(error)
        // After a failure the refresh control lets the user retry through emptyState.
        emptyState.isRefreshVisible.set(true)
    }

    private fun loadRecommendedProducts() {

        if (products.isNotEmpty()) {
            return
        }

        // If useCase is null, we have nothing to do
        useCase?.let {
            if (pendingProducts.isNotEmpty()) return@let
            // The success callback receives the recommendations, and the request's running state
            // is mirrored into emptyState.isRequestRunning.
            subscription = productService.loadProductRecommendations(listOf(it))
                .subscribeSingle(
                    ::showError,
                    { productRecommendations: ProductRecommendations ->
                        emptyState.isRefreshVisible.set(productRecommendations.recommendations.isEmpty())
                        // Each product is appended both as a row and to products, keeping the two
                        // in the same order.
                        productRecommendations.recommendations.forEach { recommendation ->
                            items.addItem(
                                ProductListItemViewModel(
                                    recommendation.product,
                                    this,
                                    productId
                                )
                            )
                            products.add(recommendation.product)
                        }
                    },
                    progress = emptyState.isRequestRunning
                )
        }
    }

    // endregion
}
