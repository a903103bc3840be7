package com.galtezo.otto.fugensimulator.ui.products

import image.pager.ItemAdapter
import banner.ProductBannerViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.ui.usecase.UseCaseFragment
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import app.ui.FragmentConfig
import common.addDisposable
import events.NavigationEvent
import app.navigation.BaseNavigationActivity
import network.subscribeObservable
import network.subscribeSingle
import org.koin.core.inject
import torrevio.repository.ShopRepository
import tracking.EventType

/**
 * View model for the category suggestion view.
 */
class SuggestionViewModel : OttoFragmentViewModel() {

  /**
   * Categories are loaded only once per view model, so retries and later initializations do not
   * add duplicate items.
   */
  private val shopRepository: ShopRepository by inject()

  var categoryItems: ItemAdapter<OttoItemViewModel> = ItemAdapter()
    private set

  private val categories: ArrayList<Category> = ArrayList()

  val filter: ProductBannerViewModel = ProductBannerViewModel(shopRepository, events)

  /**
   * The retry button calls loadCategories, which does nothing if categories were already loaded.
   */
  val emptyState: EmptyStateViewModel = EmptyStateViewModel(retryButtonLayout = ::loadCategories)

  override val state: FragmentConfig?
    get() = fragmentConfig
  private var fragmentConfig: FragmentConfig? = null

  override fun handleNetworkError(error: Throwable) {
    super.handleNetworkError(error)
    // A failed request shows the retry control; a successful load hides it unless the result is
    // empty.
    emptyState.refreshVisible.set(true)
  }

  override fun onInitialize(args: Any?) {
    super.onInitialize(args)
    loadCategories()
    observeItemSelection()
  }

  private fun loadCategories() {
    // An earlier successful load is kept, so categoryItems is never filled twice.
    if (categories.isNotEmpty())
      return

    val request = shopRepository.loadCategories()

    disposables.addDisposable(request.subscribeSingle(
      requestStateViewModel = emptyState.requestState,
      onError = ::handleNetworkError,
      onSuccess = { loadedCategories ->
        this.categories.addAll(loadedCategories.categories)
        emptyState.refreshVisible.set(this.categories.isEmpty())
        if(categories.isNotEmpty()) {
          for (category in this.categories) {
            // Each item tracks the chosen category and then opens UseCaseFragment with that
            // category as data, expecting a result back.
            val viewModel = SuggestionItemViewModel(category, onClick = {
              // Track event
              val searchParams = repository.createParams(category = category.name, isFiltered = false)
              repository.trackEvent(EventType.PRODUCT_ASSISTANT_INTERACTION, searchParams)

              // navigate to use cases for chosen category
              navigate(NavigationEvent(
                clazz = UseCaseFragment::class.java, isResult = true,
                data = category, animationType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT))
            })
            categoryItems.addItem(viewModel)
          }
        }
      })
    )
  }

  private fun observeItemSelection() {
    // Campaign updates go straight to the banner filter with no progress indicator.
    disposables.addDisposable(shopRepository.observeCampaign().subscribeObservable(
      onNext = { filter.showCampaign(it) },
      showProgress = false
    ))
  }
}
