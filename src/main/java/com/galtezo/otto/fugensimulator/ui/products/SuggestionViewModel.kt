/*
 * Loads shop categories once, turns each one into a clickable suggestion item, and feeds campaign
 * updates into a banner. restoreState starts both the category request and the campaign
 * subscription, and both subscriptions are kept in disposables. The empty state view model shows
 * progress during the request and offers a refresh after an error or an empty result. Its refresh
 * callback calls loadCategories again.
 */
package com.galtezo.otto.fugensimulator.ui.products

import image.pager.ItemAdapter
import banner.ProductBannerViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.ui.usecase.UseCaseFragment
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import app.ui.FragmentConfig
import app.ui.addDisposable
import events.NavigationEvent
import app.navigation.BaseNavigationActivity
import app.network.subscribeObservable
import app.network.subscribeSingle
import org.koin.core.inject
import torrevio.repository.ShopRepository
import tracking.EventType

/**
 * View model for the category suggestion view.
 */
class SuggestionViewModel : OttoFragmentViewModel() {

  private val shopRepository: ShopRepository by inject()

  /**
   * Items are only ever appended, one per loaded category, and the guard at the top of
   * loadCategories keeps a repeated call from adding duplicates.
   */
  var categoryItems: ItemAdapter<OttoItemViewModel> = ItemAdapter()
    private set

  private val categories: ArrayList<Category> = ArrayList()

  /**
   * The banner gets emitEvent, so its own events go out through this view model.
   */
  val campaignBanner: ProductBannerViewModel = ProductBannerViewModel(shopRepository, ::emitEvent)

  val emptyState: EmptyStateViewModel = EmptyStateViewModel(onRefreshCallback = ::loadCategories)

  override val state: FragmentConfig?
    get() = fragmentConfig
  private var fragmentConfig: FragmentConfig? = null

  /**
   * Besides the base handling, the refresh button is shown so the user can retry loadCategories.
   */
  override fun showError(error: Throwable) {
    super.showError(error)
    emptyState.isRefreshVisible.set(true)
  }

  override fun restoreState(args: Any?) {
    super.restoreState(args)
    loadCategories()
    observeCampaign()
  }

  /**
   * Returns as soon as any categories are stored, so a refresh or another restoreState after a
   * success makes no new request. After an error or an empty result the list is still empty, so
   * the request runs again.
   */
  private fun loadCategories() {
    if (categories.isNotEmpty())
      return

    val request = shopRepository.loadCategories()

    // On success the categories are stored first, and refresh is then shown only if the result was
    // empty. For example, zero loaded categories leaves the adapter empty and the refresh button
    // visible.
    disposables.addDisposable(request.subscribeSingle(
      progress = emptyState.isRequestRunning,
      onError = ::showError,
      onSuccess = { loadedCategories ->
        this.categories.addAll(loadedCategories.categories)
        emptyState.isRefreshVisible.set(this.categories.isEmpty())
        if(categories.isNotEmpty()) {
          for (category in this.categories) {
            // Each item tracks the chosen category and then opens UseCaseFragment with that
            // category as data.
            val viewModel = SuggestionItemViewModel(category, onSuggestionClicked = {
              // Track event
              val searchParams = tracker.copy(category = category.name, isFiltered = false)
              tracker.trackEvent(EventType.PRODUCT_ASSISTANT_INTERACTION, searchParams)

              // navigate to use cases for chosen category
              emitEvent(NavigationEvent(
                fragmentClass = UseCaseFragment::class.java, addToBackStack = true,
                savedState = category, transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT))
            })
            categoryItems.addItem(viewModel)
          }
        }
      })
    )
  }

  private fun observeCampaign() {
    // Campaign updates go straight to the campaign banner with no progress indicator.
    disposables.addDisposable(shopRepository.observeCampaign().subscribeObservable(
      onNext = { campaignBanner.showCampaign(it) }
    ))
  }
}
