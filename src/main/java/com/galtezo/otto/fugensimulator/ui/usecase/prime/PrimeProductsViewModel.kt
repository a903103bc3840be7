/*
 * Lists product recommendations for one use case. restoreState stores the UseCase and formats the
 * title, then getProducts loads recommendations from ShopRepository and adds one
 * PrimeItemViewModel row per recommendation. Rows call back here for clicks. Product links
 * navigate to the product detail screen. The info button opens InfoBottomSheet as a bottom sheet
 * dialog with the whole recommendation and logs a screen view. Failures show the empty state's
 * refresh control, which calls getProducts again.
 */
package com.galtezo.otto.fugensimulator.ui.usecase.prime

import app.navigation.BaseNavigationActivity
import image.pager.ItemAdapter
import android.view.View
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductRecommendation
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import core.AppContextProvider
import io.reactivex.disposables.Disposable
import events.NavigationEvent
import events.NavigationType
import net.wsolution.ottochemie.R
import app.network.subscribeSingle
import org.koin.core.inject
import torrevio.repository.ShopRepository
import app.ui.FragmentConfig
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.ui.stringProvider

class PrimeProductsViewModel : OttoFragmentViewModel() {

    /**
     * Must be set by restoreState before getProducts reads its id; otherwise lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var useCase: UseCase
    /**
     * Holds only the latest load subscription so onCleared can dispose it.
     */
    private var disposable: Disposable? = null

    private val toolbarState = FragmentConfig(fragmentTitle = stringProvider.getString(R.string.toolbar_title),
            isBackButtonVisible = true)

    private val apiService: ShopRepository by inject()

    override val state: FragmentConfig
        get() {
            return toolbarState
        }

    val productItems = ItemAdapter<OttoItemViewModel>()
    var title = ""
        private set

    /**
     * Retrying through this callback does nothing once recommendations holds any entries.
     */
    val emptyState = EmptyStateViewModel(onRefreshCallback = ::getProducts)

    private val recommendations = ArrayList<ProductRecommendation>()

    /**
     * Returns the first product remark, or "" when the list is empty or that first entry is null.
     */
    private fun ProductRecommendation.getProductRemark() : String {
        return if (product.remarks.isNotEmpty()) {
            product.remarks.firstOrNull() ?: ""
        } else {
            ""
        }
    }

    // Loads the recommendations only once, as long as the use case has an id
    private fun getProducts() {
        if (recommendations.isEmpty()) {
            if (!useCase.id.isBlank()) {
                // Progress is tied to emptyState.isRequestRunning, and failures go through the
                // overridden showError.
                disposable = apiService.loadProductRecommendations(listOf(useCase)).subscribeSingle(
                        { error ->
                            showError(error)
                        }, { recommendations ->
                    this.recommendations.addAll(recommendations.recommendations)
                    // Refresh stays visible when the response carried no recommendations.
                    emptyState.isRefreshVisible.set(this.recommendations.isEmpty())
                    for (recommendation in this.recommendations) {
                        // The function reference lets each row build one listener per product id.
                        // The info listener captures this specific recommendation.
                        productItems.addItem(PrimeItemViewModel(recommendation.product.name,
                                recommendation.getProductRemark(),
                                ::createProductClickListener,
                                createInfoClickListener(recommendation),
                                recommendation.recommendedProductIndices))
                    }
                }, progress = emptyState.isRequestRunning)
            }
        }
    }

    private fun createProductClickListener(productId: String): View.OnClickListener {
        return View.OnClickListener { view -> onProductClicked(productId, view) }
    }

    private fun onProductClicked(productId: String, view: View) {
        emitEvent(NavigationEvent(ProductDetailFragment::class.java, addToBackStack = true, transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP, savedState = productId))
    }

    private fun createInfoClickListener(recommendation: ProductRecommendation): View.OnClickListener {
        return View.OnClickListener { view ->
            onInfoClicked(recommendation, view)
        }
    }

    private fun onInfoClicked(recommendation: ProductRecommendation, view: View) {
        // InfoBottomSheetViewModel.restoreState reads this saved state back as a
        // ProductRecommendation.
        emitEvent(NavigationEvent(InfoBottomSheet::class.java, savedState = recommendation, navigationType = NavigationType.BOTTOM_SHEET_DIALOG))
        ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.PRODUCT_INFO)
    }

    /**
     * Data that is not a UseCase leaves the title and useCase unchanged, but getProducts still
     * runs.
     */
    override fun restoreState(data: Any?) {
        (data as? UseCase)?.let {
            title = stringProvider.getFormattedString(R.string.suggestion_product_prime_title, it.name)
            useCase = it
        }
        getProducts()
    }

    /**
     * Showing refresh after an error lets the user retry through the empty state callback.
     */
    override fun showError(error: Throwable) {
        super.showError(error)
        emptyState.isRefreshVisible.set(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending load stops its callbacks from touching this view model after it is
        // cleared.
        disposable?.dispose()
    }

}
