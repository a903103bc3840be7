/*
 * Builds a fresh ProductDataSource each time the paging library asks for one, reusing the same
 * query, list type, disposables, progress indicator and parent view model. Each new source is
 * published so that callers can follow its load state and call retry on it.
 */
package productlist

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel
import io.reactivex.disposables.CompositeDisposable

class ProductDataSourceFactory(
    private val queryParameter: String,
    private val productListType: ProductListType,
    private val compositeDisposable: CompositeDisposable,
    private val requestRunningIndicator: ObservableInt,
    private val parent: ProductListViewModel
) : DataSource.Factory<Int, ProductListItemViewModel>() {

    /**
     * Holds the most recent source; reading it before the first create() throws.
     */
    lateinit var productDataSource: ProductDataSource
    val dataSourceLiveData: MutableLiveData<ProductDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, ProductListItemViewModel> {
        productDataSource = ProductDataSource(queryParameter, productListType, compositeDisposable, requestRunningIndicator, parent)
        // postValue lets create() run off the main thread, and observers receive the newest
        // source, including those made after an invalidation.
        dataSourceLiveData.postValue(productDataSource)
        return productDataSource
    }

}
