/*
 * Loads product indices from the shop repository page by page for the paging library, using the
 * query parameter as either a search term or a product group depending on the list type.
 * loadInitial fetches one large first page, and loadAfter then converts its keys into page numbers
 * of the normal page size, so that later pages start right after the first load. Every request is
 * added to the shared CompositeDisposable and reports its progress through loadState. A failed
 * request is stored so that retry() can start it again.
 */
package productlist

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndex
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import app.network.subscribeSingle
import org.koin.core.KoinComponent
import org.koin.core.inject
import torrevio.repository.ShopRepository

/**
 * Pages are keyed by a 1-based number, and key 1 is the first load. The first load asks for page 1
 * and hands on key 2.
 */
class ProductDataSource(
    private var queryParameter: String,
    private var productListType: ProductListType,
    private val compositeDisposable: CompositeDisposable,
    private val requestRunningIndicator: ObservableInt,
    private val parent: ProductListViewModel
) : PageKeyedDataSource<Int, ProductListItemViewModel>(), KoinComponent {
    /**
     * Null until a load fails; after that it replays the most recent failed load.
     */
    private var retryLoad: Completable? = null

    // Size of the first load, which may span several pages of the normal size
    private var initialLoadSize = 0
    val repository: ShopRepository by inject()
    var loadState: MutableLiveData<LoadState> = MutableLiveData()
        private set

    /**
     * Runs the stored load on an IO thread and does nothing if no failure has been recorded. The
     * replayed load posts LOADING again and subscribes to the repository anew.
     */
    fun retry() {
        retryLoad?.let {
            compositeDisposable.add(it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
        }
    }

    // Keeps the failed load so that retry() can run it again
    private fun setRetry(load: Action?) {
        // Completable.fromAction defers the call, so the load runs only when retry() subscribes.
        retryLoad = load?.let { Completable.fromAction(it) }
    }

    private fun updateLoadState(state: LoadState) {
        // postValue can be called from any thread. When DONE and EMPTY are posted back to back,
        // observers may see only EMPTY.
        loadState.postValue(state)
    }

    private fun toViewModels(products: List<ProductIndex>): List<ProductListItemViewModel> {
        val result = mutableListOf<ProductListItemViewModel>()
        products.forEach {
            result += ProductListItemViewModel(it, parent, null)
        }
        return result
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ProductListItemViewModel>) {
        // Remembered for loadAfter, which needs it to turn its keys into page numbers.
        initialLoadSize = params.requestedLoadSize
        updateLoadState(LoadState.LOADING)
        compositeDisposable.add(
            repository.loadProductIndices(
                null,
                if (productListType == ProductListType.PRODUCT_SEARCH) queryParameter else null,
                if (productListType == ProductListType.PRODUCT_GROUP) queryParameter else null,
                1,
                params.requestedLoadSize
            ).subscribeSingle(
                onError = {
                    updateLoadState(LoadState.ERROR)
                    setRetry(Action { loadInitial(params, callback) })
                },
                onSuccess = { data ->
                    updateLoadState(LoadState.DONE)
                    data.products?.let { products ->
                        if (products.isEmpty()) {
                            updateLoadState(LoadState.EMPTY)
                        } else {
                            // A short first page means nothing follows it. Passing position 0, a
                            // total of products.size and no keys stops further loadAfter calls.
                            if (products.size < params.requestedLoadSize) {
                                callback.onResult(toViewModels(products), 0, products.size, null, null)
                            } else {
                                // A full page hands on key 2, so the next call asks for the page
                                // after those the first load covered.
                                callback.onResult(toViewModels(products), null, 2)
                            }
                        }
                    }
                },
                progress = requestRunningIndicator
            )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ProductListItemViewModel>) {
        updateLoadState(LoadState.LOADING)
        // The first load covered initialLoadSize / requestedLoadSize pages, so key k maps to page
        // k plus that count minus 1. With an initial size of 60 and a page size of 20, key 2 asks
        // for page 4 (items 61 to 80) and key 3 asks for page 5.
        compositeDisposable.add(repository
            .loadProductIndices(null,
                if (productListType == ProductListType.PRODUCT_SEARCH) queryParameter else null,
                if (productListType == ProductListType.PRODUCT_GROUP) queryParameter else null,
                params.key + initialLoadSize / params.requestedLoadSize - 1, params.requestedLoadSize)
            .subscribeSingle(
                onError = {
                    updateLoadState(LoadState.ERROR)
                    setRetry(Action { loadAfter(params, callback) })
                },
                onSuccess = { data ->
                    updateLoadState(LoadState.DONE)
                    data.products?.let {
                        // Each loaded page moves the key on by one.
                        callback.onResult(toViewModels(it), params.key + 1)
                    }
                }
            ))
    }

    /**
     * Nothing is ever loaded before the first page, because loadInitial passes null as the
     * previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ProductListItemViewModel>) {

    }
}
