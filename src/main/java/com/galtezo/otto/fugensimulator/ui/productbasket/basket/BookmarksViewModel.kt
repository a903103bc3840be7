/*
 * Watchlist variant of the basket screen. It observes an ObjectBox query for watchlist entities,
 * and each result rebuilds the rows, replaces the adapter contents, updates the counts and emits a
 * `CustomEvent` that says whether the list has entries. Deletions go through a confirmation bottom
 * sheet, either for one swiped row via `dialogNavigation` or for the whole watchlist via the
 * special icon. The store change itself then drives the refresh through the subscription. The
 * subscription starts in `onViewReady` and is cancelled, together with the query being closed, in
 * `onCleared`.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import app.ui.stringProvider
import app.ui.drawableProvider
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel
import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragment
import events.CustomEvent
import events.NavigationEvent
import events.NavigationType
import image.pager.WatchlistAdapter
import io.objectbox.android.AndroidScheduler
import io.objectbox.query.Query
import io.objectbox.reactive.DataSubscription
import listener.SpecialIconListener
import logging.Logger
import net.wsolution.ottochemie.R

class BookmarksViewModel : BasketViewModel() {
    override val state: FragmentConfig? = null

    /**
     * Receives `dialogNavigation` as a callback that takes a row index, so a swipe can open the
     * single-item delete confirmation.
     */
    private val swipeCallback: WatchlistAdapter = WatchlistAdapter(
        adapter,
        R.color.otto_blue,
        R.color.warn_red,
        ::dialogNavigation,
        itemList,
        this
    )
    /**
     * Exposed so the view can attach the swipe handling to its list.
     */
    val swipeTouchHelper = ItemTouchHelper(swipeCallback)

    /**
     * Built once and reused by every subscription, then closed in `onCleared`.
     */
    private val watchlistQuery: Query<Basket> =
        basketBox.query().equal(Basket_.watchlist, true).build()
    private var subscription: DataSubscription? = null

    /**
     * Runs after the property initializers above. `itemList` is still empty at this point, so the
     * real rows only arrive from the subscription.
     */
    init {
        setupTitles()
        adapter.addItems(itemList)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Cancelling first keeps repeated `onViewReady` calls from stacking several observers on
        // the same query.
        subscription?.cancel()
        // The observer runs on the main thread with the current results and again after each
        // change to stored `Basket` entities.
        subscription = watchlistQuery.subscribe().on(AndroidScheduler.mainThread()).observer { entities ->
            onWatchlistChanged(entities)
        }
    }

    override fun onCleared() {
        subscription?.cancel()
        subscription = null
        // The query is closed only after its subscription is cancelled, and it must not be used
        // afterwards.
        watchlistQuery.close()
        super.onCleared()
    }

    private fun setupTitles() {
        title.set(stringProvider.getString(R.string.product_basket_basket_it))
        moveButtonText.set(stringProvider.getString(R.string.product_detail_move_to_cart))
        icon.set(
            drawableProvider.getDrawable(R.drawable.ic_warenkorb_hinzuf_gen)
        )
    }

    private fun onWatchlistChanged(value: List<Basket>) {
        Logger.log("--> Watchlist items changed")
        itemList = value.map { entity ->
            BasketItemViewModel(this, entity, true)
        }
        adapter.replaceItems(itemList)
        updateCounts(true, value)
        // Sends false for an empty watchlist and true otherwise.
        if (itemList.isEmpty()) emitCustomEvent(CustomEvent(false))
        else emitCustomEvent(CustomEvent(true))
    }

    fun showDeleteAllDialog() {
        emitNavigationEvent(
            NavigationEvent(
                fragmentClass = InformationDialogFragment::class.java,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG,
                // title, abort label and accept label
                savedState = Triple(
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_all_bookmark_items_title),
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_bookmark_item_abort),
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_bookmark_item_accept)
                ),
                resultListener = { isAccepted ->
                    if (isAccepted is Boolean) {
                        if (isAccepted)
                            // Removes every watchlist entity in a single query and leaves basket
                            // entries alone. Results that are not a Boolean are ignored.
                            basketBox.query().equal(Basket_.watchlist, true).build().remove()
                    }
                }
            )
        )
    }

    /**
     * Registered by `BookmarksFragment` as the activity's special icon action.
     */
    val deleteAllListener = SpecialIconListener {
        showDeleteAllDialog()
    }

    private fun dialogNavigation(index: Int) {
        emitNavigationEvent(
            NavigationEvent(
                fragmentClass = InformationDialogFragment::class.java,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG,
                // title, abort label and accept label
                savedState = Triple(
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_bookmark_item_title),
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_bookmark_item_abort),
                    stringProvider
                        .getString(R.string.dialog_fragment_delete_bookmark_item_accept)
                ),
                resultListener = { isAccepted ->
                    if (isAccepted is Boolean) {
                        // The entity is taken from the adapter before the row at the same index is
                        // removed. On abort, the row at that index is only redrawn.
                        if (isAccepted) basketBox.remove(adapter.getItem(index).basketItem)
                        if (isAccepted) adapter.removeItemAt(index) else adapter.notifyItemChanged(index)
                    }
                }
            )
        )
    }
}
