/*
 * Drives one level of a drill-down list, with the level set by the DeviceAttribute ordinal stored
 * under ARG_TYPE in the restored Bundle: manufacturers, then one manufacturer's foreign products,
 * then color recommendations for one foreign product. restoreState must run first, because it
 * fills the lateinit fields, sets the title and subtitle, and posts loadData after the animation
 * delay. loadData makes one repository call for the level, and its success handler appends to
 * allValues and calls filterValues. filterValues narrows the list by the search query, and
 * rebuildItems turns each remaining value into a row in items. A row click on the first two levels
 * emits navigation to StdFragment with a Bundle for the next level, while color rows expand into
 * product links that open ProductDetailFragment.
 */
package com.galtezo.otto.fugensimulator.ui.sealglueprime

import app.ui.stringProvider
import app.ui.integerProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.navigation.BaseNavigationActivity
import events.NavigationEvent
import app.ui.FragmentConfig
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.network.subscribeSingle
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ApiColor
import com.galtezo.otto.fugensimulator.data.model.api.ColorRecommendation
import com.galtezo.otto.fugensimulator.data.model.api.ForeignProduct
import com.galtezo.otto.fugensimulator.data.model.api.Manufacturer
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndex
import com.galtezo.otto.fugensimulator.data.model.api.RecommendationType
import com.galtezo.otto.fugensimulator.data.model.api.StandardTextValue
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import device.info.DeviceAttribute
import image.pager.ItemAdapter
import torrevio.repository.ShopRepository
import search.SearchHost
import tracking.EventType
import net.wsolution.ottochemie.R
import org.koin.core.inject
import io.reactivex.disposables.Disposable

class StdTextViewModel : OttoFragmentViewModel(), SearchHost {

    /**
     * Injected through Koin and resolved on first use.
     */
    private val api: ShopRepository by inject()

    /**
     * Holds the rows on screen; rebuildItems replaces its whole contents each time.
     */
    val items = ItemAdapter<OttoItemViewModel>()
    /**
     * All rows received for this level, before filtering. Because loadData returns early once this
     * list has entries, each view model fetches its level only once.
     */
    private val allValues = ArrayList<StandardTextValue>()
    /**
     * Holds either allValues itself (when the query is blank) or a filtered copy. Row positions
     * passed to onRowClicked index into this list.
     */
    private var filteredValues = ArrayList<StandardTextValue>()
    /**
     * The refresh action reruns loadData, which only fetches while allValues is still empty.
     */
    val emptyState = EmptyStateViewModel(onRefreshCallback = this::loadData)
    /**
     * Set from EXTRA_PARAM_ID in restoreState; it stays -1 until then.
     */
    private var selectedId = -1
    val subtitle = ObservableField<String>("")
    /**
     * Every change reaches updateToolbarConfig through the callback registered in init.
     */
    private val title = ObservableField<String>("")

    private var disposable: Disposable? = null
    /**
     * Uses the main looper, so the delayed loadData runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in restoreState and needed by loadData, rebuildItems and onRowClicked. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listCategoryType: DeviceAttribute
    /**
     * Not assigned on the manufacturer level when the Bundle's identifier matches neither
     * HARD_JOINT nor FLOORING.
     */
    private lateinit var recommendationType: RecommendationType
    /**
     * Assigned only on the product level.
     */
    private lateinit var manufacturerId: String
    /**
     * Assigned only on the color level.
     */
    private lateinit var foreignProductId: String


    init {

       // Any title.set, such as the ones in restoreState, pushes a new FragmentConfig, so the
       // toolbar title follows the current level.
       title.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
           override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
               updateToolbarConfig()

           }
       })
    }

    /**
     * The loaders filter newly arrived data with this value, so a query entered before the
     * response still applies.
     */
    override var searchQuery: String = ""

    override var isSearchEnabled: Boolean = false

    private fun updateToolbarConfig() {
        val currentTitle = title.get() ?: ""
        // Passing this as searchableContent, with search shown, makes this view model the
        // SearchHost that receives performSearch calls.
        setState(FragmentConfig(
            fragmentTitle = currentTitle,
            isBackButtonVisible = true,
            isSearchVisible = true,
            searchableContent = this,
            isShareButtonVisible = false
        ))
    }

    /**
     * The match is a case-insensitive substring. For example, "si" keeps "Silicone" and "Basis",
     * and a whitespace-only query keeps every value.
     */
    private fun filterValues(query: String) {
        filteredValues = if (query.isBlank()) allValues
        else ArrayList(allValues.filter {
            it.name.contains(query, ignoreCase = true)
        })
        rebuildItems()
    }

    private fun loadColorRecommendations() {
        // Each load overwrites the stored disposable, and onCleared disposes whichever one is
        // current.
        disposable = api.loadColorRecommendations(recommendationType, foreignProductId)
            .subscribeSingle(
                progress = emptyState.isRequestRunning,
                onError = this@StdTextViewModel::showError,
                onSuccess = { response ->
                    val colorRecommendations = response.colorRecommendations.groupBy { it.foreignProductColorId }
                    val products = response.products
                    val productColors = response.foreignProductColors
                    val colors = response.colors

                    for ((id, recommendations) in colorRecommendations) {
                        // If no foreign product color matches the id, the row's name is an empty
                        // string.
                        val productColor = productColors.firstOrNull { it.id == id }
                        // Every row gets the full product and color lists, so rebuildItems can
                        // resolve each recommendation's ids.
                        allValues.add(StandardTextValue(productColor?.name ?: "", Triple(recommendations, products, colors)))
                    }

                    filterValues(searchQuery)

                }
            )
    }

    private fun loadData() {
        if (allValues.isNotEmpty()) return

        // Any other attribute loads nothing.
        when (listCategoryType) {
            DeviceAttribute.MANUFACTURER -> loadManufacturers()
            DeviceAttribute.PRODUCT -> loadForeignProducts()
            DeviceAttribute.COLOR -> loadColorRecommendations()
            else -> { }
        }
    }

    private fun loadManufacturers() {
        disposable = api.loadManufacturers(recommendationType)
            .subscribeSingle(
                progress = emptyState.isRequestRunning,
                onError = this@StdTextViewModel::showError,
                onSuccess = {
                    val sortedManufacturers = it.manufacturers.sortedBy { it.name }
                    for (manufacturer in sortedManufacturers) {
                        allValues.add(StandardTextValue(manufacturer.name, manufacturer))
                    }

                    filterValues(searchQuery)
                }
            )
    }

    private fun loadForeignProducts() {
        disposable = api.loadForeignProducts(recommendationType, manufacturerId)
            .subscribeSingle(
                progress = emptyState.isRequestRunning,
                onError = this@StdTextViewModel::showError,
                onSuccess = {
                    val sortedProducts = it.foreignProducts.sortedBy { it.name }
                    for(product in sortedProducts) {
                        allValues.add(StandardTextValue(product.name, product))
                    }

                    filterValues(searchQuery)
                }
            )
    }

    private fun openListFragment(bundle: Bundle) {
        // Pushes a new list screen onto the back stack, with the Bundle as its restored state.
        emitEvent(
            NavigationEvent(
                StdFragment::class.java,
                savedState = bundle,
                addToBackStack = true,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT
            )
        )
    }

    private fun openProductDetail(productId: String, colorId: String) {
        // The detail screen receives a Pair of product id and color id as its state, not a Bundle.
        emitEvent(
            NavigationEvent(
                ProductDetailFragment::class.java,
                addToBackStack = true,
                savedState = Pair(productId, colorId),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
            )
        )
    }

    private fun onRowClicked(position: Int, value: StandardTextValue) {
        val bundle = Bundle()
        // The row's position in the filtered list goes in as the id, not an entity id.
        bundle.putInt(EXTRA_PARAM_ID, position)
        bundle.putString(EXTRA_PARAM_TITLE, value.name)
        // Forwarded so the next level restores the same recommendation type.
        bundle.putString(EXTRA_RECOMMENDATION_TYPE, recommendationType.identifier)

        // Each row click on every level is tracked as COLOR_SUGGESTION_CLICK, with the row name as
        // the search suggestion.
        tracker.trackEvent(
            type =  EventType.COLOR_SUGGESTION_CLICK, searchParams = tracker.copy(
                searchSuggestion = value.name
            )
        )

        when (listCategoryType){
            DeviceAttribute.MANUFACTURER -> {
                bundle.putInt(ARG_TYPE, DeviceAttribute.PRODUCT.ordinal)
                // If the value is not a Manufacturer, the safe cast stores a null id.
                bundle.putString(MANUFACTURER_ID, (value.value as? Manufacturer)?.id)
                openListFragment(bundle)
            }
            DeviceAttribute.PRODUCT -> {
                bundle.putInt(ARG_TYPE, DeviceAttribute.COLOR.ordinal)
                // The current manufacturer id is passed on together with the chosen product id.
                bundle.putString(MANUFACTURER_ID, manufacturerId)
                bundle.putString(PRODUCT_ID, (value.value as? ForeignProduct)?.id)
                openListFragment(bundle)
            }
            else -> {}
        }
    }

    private fun rebuildItems() {
        // The index i is the row's position in filteredValues, not in allValues.
        items.replaceItems(filteredValues.mapIndexed { i, value ->
            val itemViewModels: ArrayList<OttoItemViewModel>? = when (listCategoryType){
                DeviceAttribute.COLOR -> {
                    (value.value as? Triple<ArrayList<ColorRecommendation>, ArrayList<ProductIndex>, ArrayList<ApiColor>>)?.let { value ->
                        val colorRecommendations = value.first
                        val products = value.second
                        val colors = value.third

                        // The RecommendationItemViewModel stays first, and the product links are
                        // added after it.
                        val items = arrayListOf<OttoItemViewModel>(RecommendationItemViewModel())
                        val links = ArrayList<ProductLinkItemViewModel>()

                        for (colorRecommendation in colorRecommendations) {
                            // Each recommendation's productId and colorId must occur in the lists
                            // returned with it, or the !! throws NullPointerException.
                            val product = products.firstOrNull { it.id == colorRecommendation.productId }!!
                            val color = colors.firstOrNull { it.id == colorRecommendation.colorId }!!
                            // For example, product "Joint", color code "12" and color name "Grey"
                            // give "Joint - 12 Grey".
                            val colorTitle = "${product.name} - ${color.code} ${color.name}"
                            links.add(ProductLinkItemViewModel(
                                title = colorTitle,
                                onProductClickListener = { onProductClicked(product, color, it) }
                            ))
                        }

                        // Only the links are sorted by title, so the header row stays on top.
                        if(links.size > 1)
                            links.sortBy { it.title }

                        items.addAll(links)

                        items
                    }
                }
                else -> {
                    arrayListOf()
                }
            }

            StdTextIconItemViewModel(
                text = value.name,
                icon = null,
                isExpandable = listCategoryType == DeviceAttribute.COLOR,
                items = itemViewModels?.toList() ?: emptyList(),
                clickListener = { onItemClicked(i, value, it) })
        })
    }

    private fun onProductClicked(product: ProductIndex, color: ApiColor, view: View) {
        openProductDetail(product.id, color.id)
    }

    /**
     * The clicked view is ignored, and only the position and value are passed on.
     */
    private fun onItemClicked(position: Int, textValue: StandardTextValue, view: View) = onRowClicked(position, textValue)

    override fun restoreState(state: Any?) {
        super.restoreState(state)
        // For state that is not a Bundle, nothing is assigned and no load is posted.
        val bundle = state as? Bundle ?: return
        selectedId = bundle.getInt(EXTRA_PARAM_ID)
        // Reverses the ordinal that onRowClicked writes under ARG_TYPE. The order of the enum
        // constants must therefore stay the same between writer and reader.
        listCategoryType = DeviceAttribute.values()[bundle.getInt(ARG_TYPE)]
        when(listCategoryType) {
            DeviceAttribute.MANUFACTURER -> {
                subtitle.set(stringProvider.getString(R.string.color_recommendation_manufacturer_subtitle))
                ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.MANUFACTURER_LIST)

                // The title and recommendationType are set only for the two known identifiers.
                when (bundle.getString(EXTRA_RECOMMENDATION_TYPE)) {
                    RecommendationType.HARD_JOINT.identifier -> {
                        title.set(stringProvider.getString(R.string.color_recommendation_hard_joint))
                        recommendationType = RecommendationType.HARD_JOINT
                    }
                    RecommendationType.FLOORING.identifier -> {
                        title.set(stringProvider.getString(R.string.color_recommendation_flooring))
                        recommendationType = RecommendationType.FLOORING
                    }
                }
            }
            DeviceAttribute.PRODUCT -> {
                subtitle.set(stringProvider.getString(R.string.color_recommendation_product_subtitle))
                title.set(bundle.getString(EXTRA_PARAM_TITLE))
                when(bundle.getString(EXTRA_RECOMMENDATION_TYPE)) {
                    RecommendationType.HARD_JOINT.identifier -> {
                        recommendationType = RecommendationType.HARD_JOINT
                    }
                    RecommendationType.FLOORING.identifier -> {
                        recommendationType = RecommendationType.FLOORING
                    }
                }
                // A missing key gives an empty string.
                manufacturerId = bundle.getString(MANUFACTURER_ID, "")
            }
            DeviceAttribute.COLOR -> {
                subtitle.set(stringProvider.getString(R.string.color_recommendation_color_subtitle))
                title.set(bundle.getString(EXTRA_PARAM_TITLE))

                ScreenTracker.logScreen(AppContextProvider.get(), ScreenName.COLOR_RECOMMENDATION_LIST)

                // On the color level, every identifier other than HARD_JOINT's is treated as
                // FLOORING.
                recommendationType = when(bundle.getString(EXTRA_RECOMMENDATION_TYPE)) {
                    RecommendationType.HARD_JOINT.identifier -> { RecommendationType.HARD_JOINT }
                    else -> { RecommendationType.FLOORING }
                }
                foreignProductId = bundle.getString(PRODUCT_ID, "")
            }
            else -> {}
        }

        // Delay loading by the animation duration
        handler
            .postDelayed({
                loadData()
            }, integerProvider.getInteger(R.integer.animation_duration).toLong())
    }

    override fun showError(error: Throwable) {
        // After the base error handling, the refresh action is shown so the user can retry through
        // loadData.
        super.showError(error)
        emptyState.isRefreshVisible.set(true)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Pushes the toolbar config once the view exists, including any title set before that.
        updateToolbarConfig()
    }

    override fun performSearch(query: String) {
        searchQuery = query
        // The query is stored first so searchQuery reports it while the list is filtered.
        filterValues(query)
    }

    /**
     * Always false, since every level arrives in a single response.
     */
    fun isHasMore(): Boolean = false

    override fun onCleared() {
        super.onCleared()
        // Removes the pending delayed loadData so it cannot run after clearing, and then disposes
        // any request still in flight.
        handler.removeCallbacksAndMessages(null)
        disposable?.dispose()
    }

    companion object {
        /**
         * These keys are shared between onRowClicked, which writes the next level's Bundle, and
         * restoreState, which reads it.
         */
        const val EXTRA_RECOMMENDATION_TYPE = "recommendation_type"
        const val EXTRA_PARAM_TITLE = "title"
        const val EXTRA_PARAM_ID = "id"
        /**
         * The value stored under this key is a DeviceAttribute ordinal.
         */
        const val ARG_TYPE = "premium_prod_id"
        const val MANUFACTURER_ID = "manufacturer_id"
        const val PRODUCT_ID = "product_id"
    }
}
