/*
 * Holds the state of the paged product list screen. restoreState builds a ProductDataSourceFactory
 * from the list's argument value and type and wraps it in a LivePagedListBuilder; productsList and
 * loadState rely on that call. Retries from the adapter and from the empty state both reach the
 * current data source. The tracker handed to the factory is cleared along with the view model.
 */
package com.galtezo.otto.fugensimulator.ui.productlist

import app.ui.stringProvider
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.ui.FragmentConfig
import io.reactivex.disposables.CompositeDisposable
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import net.wsolution.ottochemie.R
import productlist.LoadState
import productlist.ProductDataSource
import productlist.ProductDataSourceFactory
import productlist.ProductListAdapter
import productlist.ProductListType

class ProductListViewModel : OttoFragmentViewModel() {
    lateinit var productsList: LiveData<PagedList<ProductListItemViewModel>>
    private lateinit var productsDataSourceFactory: ProductDataSourceFactory
    var argumentType: ProductListType? = null
        private set
    var argumentValue: String? = null
        private set
    override val state = FragmentConfig(
        stringProvider.getString(R.string.products_title),
        isProductListActive = true,
        backgroundColorBlue = true,
        isSearchVisible = true,
        isBottomNavigationVisible = true
    )
    val emptyState = EmptyStateViewModel(onRefreshCallback = this::retry)
    private val refreshTracker = CompositeDisposable()
    private val pageSize = 25
    val adapter = ProductListAdapter { retry() }
    /**
     * The first load asks for one page of 25 rather than the library's default of three pages, and
     * without placeholders the list holds only loaded rows.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setEnablePlaceholders(false)
        .build()
    val loadingVisible = ObservableBoolean(false)

    private fun retry() {
        // Does nothing when the factory has not yet published a data source; the refresh button is
        // hidden either way.
        productsDataSourceFactory.dataSourceLiveData.value?.retry()
        emptyState.isRefreshVisible.set(false)
    }

    // args is a pair of (argumentValue, argumentType)
    override fun restoreState(args: Any?) {
        super.restoreState(args)
        if (args is Pair<*, *>) {
            argumentValue = args.first as String?
            argumentType = args.second as ProductListType?
            if (adapter.currentList.isNullOrEmpty()) {
                // Built only while the adapter shows no rows, so restoring with rows present keeps
                // the current pipeline but still updates the saved arguments.
                productsDataSourceFactory =
                        ProductDataSourceFactory(
                                args.first as String,
                                args.second as ProductListType,
                                refreshTracker,
                                emptyState.isRequestRunning,
                                this
                        )
                productsList = LivePagedListBuilder(productsDataSourceFactory, pagedListConfig)
                        .build()
            }
        }
    }

    /**
     * Each read builds a new switchMap following whichever data source the factory last published.
     */
    val loadState: LiveData<LoadState>
        get() = Transformations.switchMap(
                productsDataSourceFactory.dataSourceLiveData,
                ProductDataSource::loadState
        )

    override fun onCleared() {
        super.onCleared()
        refreshTracker.clear()
    }
}
