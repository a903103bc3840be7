/*
 * Backs a list screen for either the basket or the watchlist, both of which live in one ObjectBox
 * `Box<Basket>` and differ only by the `watchlist` flag. Subclasses build `BasketItemViewModel`
 * rows into `itemList` and the shared `ItemAdapter`, set the bound title, button text and icon,
 * and pass query results to `updateCounts`. `moveItem` moves an entity to the other list, merging
 * it with an entry of the same `productVariantId` if one exists. It then drops the row from the
 * adapter and emits fresh counts for both tabs. Every count is the sum of `amount`, not the number
 * of rows.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import app.ui.stringProvider
import tracking.EventType
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel
import events.EventReceivedEvent
import image.pager.ItemAdapter
import io.objectbox.Box
import net.wsolution.ottochemie.R
import core.AppContextProvider

open class BasketViewModel : OttoFragmentViewModel() {
    val countText = ObservableField("")

    private val diffCallback: DiffUtil.ItemCallback<BasketItemViewModel> = BasketItemDiffCallback()
    val adapter = ItemAdapter(diffCallback)
    /**
     * Row models from the latest data. Subclasses replace this list as a whole instead of changing
     * it in place.
     */
    var itemList: List<BasketItemViewModel> = emptyList()

    val title = ObservableField("")
    val moveButtonText = ObservableField("")
    val icon = ObservableField<Drawable>()

    /**
     * Opened from the app-wide `BoxStore` when the view model is built. It holds basket and
     * watchlist entries together.
     */
    val basketBox: Box<Basket> = AppContextProvider.getBoxStore().boxFor(Basket::class.java)

    /**
     * Looks in the target list for an entry with the same `productVariantId` and returns the first
     * one, or null if none exists. If duplicates are present, only that first entry receives a
     * merge.
     */
    private fun findMatchingBasket(basketItem: Basket, watchlist: Boolean): Basket? {
        return basketBox.query()
            .equal(Basket_.watchlist, watchlist)
            .equal(Basket_.productVariantId, basketItem.productVariantId)
            .build().findFirst()
    }

    /**
     * Sums `amount` over one list. For example, entries with amounts 2 and 3 give 5, and an empty
     * list gives 0.
     */
    private fun countItems(watchlist: Boolean): Int {
        return basketBox.query().equal(Basket_.watchlist, watchlist).build().find().sumOf { it.amount }
    }

    fun removeItem(basketItem: Basket) {
        basketBox.remove(basketItem)
    }

    /**
     * Both branches do the same work: they set `countText` and emit the tab title with the total,
     * and only the string resources differ. `value` should be every entity of the chosen list;
     * otherwise the total only reflects the part passed in.
     */
    fun updateCounts(watchlist: Boolean, value: List<Basket>) {
        val totalCount = value.sumOf { basket -> basket.amount }
        if (watchlist) {
            countText.set(
                stringProvider.getFormattedString(R.string.product_basket_orders_numberOfBookmarks, totalCount)
            )
            emitEventReceivedEvent(
                EventReceivedEvent(
                    stringProvider.getString(R.string.product_basket_bookmarks),
                    totalCount
                )
            )
        } else {
            countText.set(
                stringProvider.getFormattedString(R.string.product_basket_orders_numberOfProducts, totalCount)
            )
            emitEventReceivedEvent(
                EventReceivedEvent(
                    stringProvider.getString(R.string.product_basket_title),
                    totalCount
                )
            )
        }
    }

    /**
     * The direction comes from the item's own flag, and the tracking event is sent before any
     * store write.
     */
    fun moveItem(basketItem: Basket) {
        if (basketItem.watchlist) {
            tracker.trackEvent(
                EventType.ADD_TO_BASKET,
                tracker.copy(
                    productName = basketItem.productName,
                    amount = basketItem.amount,
                )
            )

            // Move from watchlist to basket
            val existingItem = findMatchingBasket(basketItem, false)
            // The watchlist entry is deleted after the merge or copy, so the variant stays in only
            // the basket.
            if (existingItem != null) {
                // Merge: Add quantities
                existingItem.amount += basketItem.amount
                // Example: the basket holds 2 of a variant and the watchlist 3, so the basket
                // entry becomes 5.
                basketBox.put(existingItem)
            } else {
                // No duplicate: Copy to basket
                val newItem = basketItem.createCopy(false)
                // The result of `createCopy(false)` is stored as its own entity, which lets the
                // original be removed right after.
                basketBox.put(newItem)
            }
            basketBox.remove(basketItem)
        } else {
            tracker.trackEvent(
                EventType.ADD_TO_WISHLIST,
                tracker.copy(
                    productName = basketItem.productName,
                    amount = basketItem.amount,
                )
            )

            // Move from basket to watchlist
            val existingItem = findMatchingBasket(basketItem, true)
            if (existingItem != null) {
                // Merge: Add quantities and delete original
                existingItem.amount += basketItem.amount
                basketBox.put(existingItem)
                // The original is removed only after the merged entry is saved, so the variant is
                // never absent from both lists.
                basketBox.remove(basketItem)
            } else {
                // No duplicate: Move original
                basketItem.watchlist = true
                // Without a duplicate, the same entity is relabelled and put back, so it keeps its
                // identity and nothing needs deleting.
                basketBox.put(basketItem)
            }
        }

        // Remove from current view
        val index = adapter.getItems().indexOfFirst { it.basketItem == basketItem }
        // Rows are matched by equality of `basketItem`. If no row matches, the index is -1 and the
        // adapter stays untouched.
        if (index >= 0) adapter.removeItemAt(index)

        // Sync tab counts
        val basketCount = countItems(false)
        val bookmarkCount = countItems(true)
        emitEventReceivedEvent(
            EventReceivedEvent(
                stringProvider.getString(R.string.product_basket_title),
                basketCount
            )
        )
        emitEventReceivedEvent(
            EventReceivedEvent(
                stringProvider.getString(R.string.product_basket_bookmarks),
                bookmarkCount
            )
        )
    }

    /**
     * Both checks use the same equality. A changed row therefore never counts as the same item,
     * and `DiffUtil` treats it as a removal plus an insertion rather than an in-place update.
     */
    class BasketItemDiffCallback : DiffUtil.ItemCallback<BasketItemViewModel>() {
        override fun areItemsTheSame(oldItem: BasketItemViewModel, newItem: BasketItemViewModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BasketItemViewModel, newItem: BasketItemViewModel): Boolean {
            return oldItem == newItem
        }
    }
}
