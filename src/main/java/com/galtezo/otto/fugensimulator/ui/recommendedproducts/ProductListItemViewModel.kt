/*
 * Turns one ProductIndex into an expandable list row. Construction splits the name, takes the
 * first image and flattens the product's characteristics into AttributeItemViewModel rows.
 * Collapsed, the row's own items show only the first attribute. Each click toggles between that
 * and the full attribute list, and isSelected follows the expanded state. openProductDetail sends
 * navigation through the parent view model, and rows count as equal when their product ids match.
 */
package com.galtezo.otto.fugensimulator.ui.recommendedproducts

import app.navigation.BaseNavigationActivity
import image.pager.ItemAdapter
import android.view.View
import androidx.databinding.ObservableBoolean
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.ProductIndex
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import events.NavigationEvent
import net.wsolution.ottochemie.R

class ProductListItemViewModel(
    recommendedProduct: ProductIndex,
    private val parent: OttoFragmentViewModel,
    private var sourceId: String?
) : OttoItemViewModel() {

    // region construction

    private val product: ProductIndex = recommendedProduct

    override val layoutId: Int = R.layout.product_list_item

    val items = ItemAdapter<OttoItemViewModel>()

    /**
     * splitName runs once here and once for remainder, so both read the same split of the name.
     */
    val firstWord = splitName(recommendedProduct).first

    val remainder = splitName(recommendedProduct).second

    val slogan = recommendedProduct.slogan

    /**
     * Starts collapsed; only toggleAttributes changes it.
     */
    private val isExpanded = ObservableBoolean(false)

    /**
     * This and hasMoreAttributes start true when the characteristics list exists and has at least
     * one entry, even if those entries hold no characteristics; init sets both false when exactly
     * one attribute results.
     */
    val isCollapsible = ObservableBoolean(hasCharacteristics())

    val isSelected: ObservableBoolean = ObservableBoolean(false)

    val hasMoreAttributes = ObservableBoolean(hasCharacteristics())

    var imageUrl: String? = recommendedProduct.images.firstOrNull()
        private set

    /**
     * The full list shown when expanded; each entry is built with isExpanded = true.
     */
    private val attributes = ArrayList<AttributeItemViewModel>()

    /** What the collapsed row shows, kept while the row is expanded. */
    private var collapsedItems: List<OttoItemViewModel> = emptyList()

    /**
     * A null view is ignored; otherwise the toggle runs first, so isSelected takes the new
     * expanded state: true right after expanding, false after collapsing.
     */
    val clickListener = View.OnClickListener { view ->
        if (view != null) {
            toggleAttributes()

            if (isExpanded.get()) {
                isSelected.set(true)
            } else {
                isSelected.set(false)
            }
        }
    }

    // endregion

    // region private

    init {
        // Each characteristic becomes one expanded attribute row, in the order buildAttributes
        // returns them.
        buildAttributes().forEach {
            val attributeViewModel = AttributeItemViewModel(
                text = it.first,
                isBold = it.second,
                isBlue = it.third,
                isExpanded = true,
            )
            attributes.add(attributeViewModel)
        }

        if (attributes.isNotEmpty()) {
            // With a single attribute, the collapsed view already shows everything, so it is
            // placed directly and the row is marked neither expandable nor collapsible.
            if (attributes.size == 1) {
                items.replaceItems(listOf(attributes.first()))
                hasMoreAttributes.set(false)
                isCollapsible.set(false)
            } else {
                // With two or more attributes, the collapsed view shows a copy of the first one
                // with isExpanded false; with none, items stays empty.
                items.addItem(
                    AttributeItemViewModel(
                        text = attributes.first().text,
                        isBlue = attributes.first().isBlue,
                        isBold = attributes.first().isBold,
                        isExpanded = false
                    )
                )
            }
        }
    }

    /**
     * Flattens the nested characteristic lists in order and skips null inner lists, so [[a, b],
     * null, [c]] gives a, b, c, each as (text, bold, blue).
     */
    private fun buildAttributes(): List<Triple<String, Boolean, Boolean>> {
        val attributes = mutableListOf<Triple<String, Boolean, Boolean>>()
        product.characteristics?.forEach { list ->
            list?.let {
                for (characteristic in it) {
                    attributes.add(
                        Triple(characteristic.text, characteristic.bold, characteristic.blue)
                    )
                }
            }
        }
        return attributes
    }

    /**
     * "Torrevio Silikon Weiss" gives "Torrevio" and "Silikon Weiss " with a trailing space; a one-word
     * name gives an empty remainder.
     */
    private fun splitName(product: ProductIndex): Pair<String, String> {
        val splitedName = product.name.split(" ")
        val firstWord = if (!splitedName.isNullOrEmpty()) {
            splitedName.firstOrNull() ?: ""
        } else {
            ""
        }

        var remainder = ""
        // Each later word gets a trailing space. Double spaces leave empty parts, so "Torrevio
        // Silikon" gives a remainder of " Silikon ".
        for (i in 1 until splitedName.size) {
            remainder += splitedName[i] + " "
        }

        return Pair(firstWord, remainder)
    }

    private fun hasCharacteristics(): Boolean {
        return product.characteristics != null && !product.characteristics.isNullOrEmpty()
    }

    /**
     * Expanding saves the current items and then shows every attribute. Collapsing restores the
     * saved items. hasMoreAttributes is true only while collapsed with attributes present. The
     * flag flips last because both branches read the old state.
     */
    private fun toggleAttributes() {
        if (isExpanded.get()) {
            items.replaceItems(collapsedItems)
            hasMoreAttributes.set(attributes.isNotEmpty())
        } else {
            collapsedItems = items.getItems().toList()
            hasMoreAttributes.set(false)
            items.replaceItems(attributes)
        }
        isExpanded.set(!isExpanded.get())
    }

    // endregion

    // region public

    fun openProductDetail() {
        // The saved state pairs the product id with whether sourceId was given, and the detail
        // screen opens with a slide-up transition and a back-stack entry.
        parent.emitEvent(
            NavigationEvent(
                fragmentClass = ProductDetailFragment::class.java,
                addToBackStack = true,
                savedState = product.id to (sourceId != null),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
            )
        )
    }

    /**
     * Only the product id counts, so two rows for the same product are equal whatever their
     * expanded or selected state; hashCode uses the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ProductListItemViewModel -> product.id == other.product.id
            else -> false
        }
    }

    override fun hashCode(): Int {
        return product.id.hashCode()
    }

    // endregion
}
