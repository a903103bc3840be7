/*
 * Shows the use cases of one category, sorted by name and filtered by the search query, and opens
 * a product screen when one is clicked. restoreState must run first: it sets the lateinit
 * category, the header and the fragment config, then posts a delayed load. The load stores the
 * sorted list and runs filterUseCases, which calls updateItems to rebuild the adapter. Each item's
 * click reaches onUseCaseClicked, which picks prime or recommended products by the category
 * identifier. onCleared cancels the pending load and disposes the request.
 */
package com.galtezo.otto.fugensimulator.ui.usecase

import app.ui.stringProvider
import app.ui.integerProvider
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import app.navigation.BaseNavigationActivity
import app.network.subscribeSingle
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.Category
import com.galtezo.otto.fugensimulator.data.model.api.CategoryIdentifier
import com.galtezo.otto.fugensimulator.data.model.api.UseCase
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendedProductsFragment
import com.galtezo.otto.fugensimulator.ui.usecase.prime.PrimeProductsFragment
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import search.SearchHost
import torrevio.repository.ShopRepository
import tracking.EventType
import image.pager.ItemAdapter
import io.reactivex.disposables.Disposable
import net.wsolution.ottochemie.R
import events.NavigationEvent

class UseCaseViewModel : OttoFragmentViewModel(), SearchHost {

    /**
     * Koin resolves the repository lazily, on the first read of api.
     */
    private val apiLazy = getKoin().run {
        lazy {
            get<ShopRepository>(ShopRepository::class, null, null)
        }
    }

    private var loadDisposable: Disposable? = null

    private val handler = Handler(Looper.getMainLooper())

    private val api: ShopRepository
        get() = apiLazy.value

    private lateinit var category: Category
    val items = ItemAdapter<OttoItemViewModel>()

    var headerTitle = ObservableField("")
        private set
    val emptyState = EmptyStateViewModel(onRefreshCallback = ::loadUseCases)

    override var searchQuery = ""
    override var isSearchEnabled = false

    private var allUseCases: List<UseCase> = emptyList()
    private var filteredUseCases: List<UseCase> = emptyList()

    override fun restoreState(data: Any?) {
        super.restoreState(data)
        // Any data that is not a Category fails this cast. The name must be non-empty, because the
        // next line reads its first character.
        category = data as Category
        with(category.name) {
            // replace swaps every occurrence of the name's first character in the title. With the
            // name "Glue", each "G" in the title becomes "g". An unknown identifier gives an empty
            // title, which stays empty.
            headerTitle.set(categoryTitle().replace(this[0], this[0].lowercaseChar()))
            // Setting searchableContent to this view model routes search input to performSearch.
            setState(FragmentConfig(
                fragmentTitle = this@with,
                backgroundColorBlue = true,
                isBackButtonVisible = true,
                isSearchVisible = true,
                isSearchScrollable = true,
                searchableContent = this@UseCaseViewModel,
                isCloseButtonVisible = false,
                isShareButtonVisible = false,
                isBottomNavigationVisible = true
            ))
        }
        // The first load waits for the animation_duration resource, on the main looper. onCleared
        // removes this pending post.
        handler.postDelayed(::loadUseCases, integerProvider.getInteger(R.integer.animation_duration).toLong())
    }

    override fun showError(error: Throwable) {
        super.showError(error)
        // Showing refresh lets the user trigger emptyState's onRefreshCallback, which is
        // loadUseCases.
        emptyState.isRefreshVisible.set(true)
    }

    override fun performSearch(searchQuery: String) {
        this.searchQuery = searchQuery
        filterUseCases(searchQuery)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        loadDisposable?.dispose()
    }

    private fun filterUseCases(query: String) {
        filteredUseCases = if(query.isNotBlank()) {
            // The true argument makes the match case-insensitive, so "ho" matches "Shower". A
            // blank query keeps the whole list.
            allUseCases.filter { it.name.contains(other = query, true) }
        }else {
            allUseCases
        }

        updateItems()
    }

    private fun loadUseCases() {
        // A load only starts when the category has an id and nothing is listed yet. After a
        // successful load with results, refresh does nothing.
        if (category.id.isBlank() || filteredUseCases.isNotEmpty()) return
        // emptyState.isRequestRunning is passed as the progress flag, and errors go to showError.
        loadDisposable = api.loadUseCases(listOf(category)).subscribeSingle(
                ::showError, {
            // The list is sorted by name. The current searchQuery is applied to it.
            allUseCases = it.useCaseList.sortedBy { x -> x.name }
            // Reapplying the stored query keeps a search typed before the response arrived.
            filterUseCases(searchQuery)
        }, progress = emptyState.isRequestRunning)
    }

    private fun openPrimeProducts(useCase: UseCase) {
        emitEvent(NavigationEvent(
                fragmentClass = PrimeProductsFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT,
                savedState = useCase
        ))
    }

    private fun openRecommendedProducts(useCase: UseCase) {
        emitEvent(NavigationEvent(
                fragmentClass = RecommendedProductsFragment::class.java,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT,
                savedState = useCase
        ))
    }

    private fun updateItems() {
        // The adapter's items are replaced as a whole. Each row captures its own useCase so that
        // its click reports the right one.
        items.replaceItems(filteredUseCases.map { useCase ->
            StdTextIconItemViewModel(
                    text = useCase.name,
                    null,
                    false,
                    clickListener = {
                        onUseCaseClicked(useCase, it)
                    },
                    emptyList()
            )
        })
    }

    private fun onUseCaseClicked(useCase: UseCase, view: View) {
        // The interaction is tracked with the category name before navigating.
        tracker.trackEvent(EventType.PRODUCT_ASSISTANT_INTERACTION, tracker.copy(category = category.name, isInteraction = true))

        // Only the PRIMER identifier opens prime products. Every other category opens recommended
        // products. Both pass the use case as saved state.
        if (category.identifier == CategoryIdentifier.PRIMER.identifier) openPrimeProducts(useCase)
        else openRecommendedProducts(useCase)
    }

    private fun categoryTitle(): String {
        // Only the sealer, glue and primer identifiers have a title. Any other identifier yields
        // an empty string.
        return when (category.identifier) {
            CategoryIdentifier.SEALER.identifier -> stringProvider.getString(R.string.use_case_seal)
            CategoryIdentifier.GLUE.identifier -> stringProvider.getString(R.string.use_case_glue)
            CategoryIdentifier.PRIMER.identifier -> stringProvider.getString(R.string.use_case_prime)
            else -> ""
        }
    }
}
