package com.galtezo.otto.fugensimulator.ui.productbasket

import app.ui.stringProvider
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import core.AppContextProvider
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.api.Variant
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragment
import events.NavigationEvent
import events.NavigationType
import events.SnackbarEvent
import events.SnackbarType
import app.network.subscribeSingle
import io.objectbox.Box
import app.navigation.BaseNavigationActivity
import net.wsolution.ottochemie.R
import org.koin.core.inject
import io.reactivex.disposables.Disposable
import torrevio.repository.ShopRepository
import tracking.EventType

/**
 * [OttoItemViewModel] Unterklasse für Artikel im Warenkorb.
 * Setzt das Layout für ein [Basket] Objekt.
 *
 * @param parent Das Eltern-[BasketViewModel] Objekt.
 * @param basketItem Das Datenbankobjekt mit den Artikeldaten.
 * @param isBookmark Flag, ob es sich bei dem Objekt um ein Merkzettel- oder Warenkorbartikel handelt.
 */
class BasketItemViewModel(
        val parent: BasketViewModel,
        val basketItem: Basket,
        private val isBookmark: Boolean
    ) : OttoItemViewModel() {

    override val layoutId: Int = R.layout.item_basket

    // Zugriff auf Einkaufswagendatenbank
    val basketBox: Box<Basket> = AppContextProvider.getBoxStore().boxFor(Basket::class.java)

    // Laden des API-Services für Netzwerkoperationen
    private val repository: ShopRepository by inject()

    /**
     * The amount is kept as a string for binding. Every later set fires the callback below, which
     * parses it and saves the Basket.
     */
    var amount: ObservableField<String> = ObservableField(basketItem.amount.toString())
        private set

    val productCode: ObservableField<String> = ObservableField(basketItem.productCode)

    val productName: ObservableField<String> = ObservableField(basketItem.productName)

    val productOrderCode: ObservableField<String> = ObservableField(basketItem.productOrderCode)

    // Subscription für die Netzwerklade-Operation
    private var subscription: Disposable? = null

    /**
     * The callback is registered after the field is built with its initial value, so that value is
     * not written back. Only later changes are saved.
     */
    init {
        // Überwache die Menge des Artikels
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            /**
             * Wird für jede Änderung der Menge aufgerufen
             * und aktualisiert das Modell in der Datenbank.
             */
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value is skipped. Any other value is parsed with toInt, so "3" stores
                // amount 3 and puts the whole Basket into the box.
                amount.get()?.let {
                    basketItem.amount = (it.toInt())
                    basketBox.put(basketItem)
                }
            }
        })
        // Wenn kein Order-Code vorhanden ist, lade ihn aus dem Backend nach
        if (productOrderCode.get().isNullOrBlank()) {
            // This runs only when the stored order code is null or blank. A found code is saved to
            // the Basket, so later instances for the same Basket skip the request.
            loadVariants(basketItem.productId, basketItem.productVariantId)
        }
    }

    /**
     * Lade die Produktvariante mit der jeweiligen ID direkt aus dem Backend über [ShopRepository].
     *
     * @param productId ID des Produkts.
     * @param productVariantId ID der spezifischen Produktvariante.
     */
    private fun loadVariants(productId: String, productVariantId: String) {
        // Laden der Produktvariante über das API-Modul
        subscription = repository.loadAvailableVariants(productId)
            .subscribeSingle({ showError(it) }, {
                // Every variant with a matching id is applied, so with duplicate ids the last one
                // wins. If nothing matches, the order code stays null or blank.
                it.productVariants.forEach { variant: Variant ->
                    if (productVariantId == variant.id) {
                        // Aktualisiere den Order-Code der Produktvariante
                        productOrderCode.set(variant.orderCode)
                        basketItem.productOrderCode = variant.orderCode
                        basketBox.put(basketItem)
                    }
                }
            })
    }

    /**
     * Zeigt den Fehler als Warnung an.
     */
    fun showError(error: Throwable) {
        // A null message turns into the text "null" through toString.
        emitEvent(SnackbarEvent(SnackbarType.WARNING, error.message.toString()))
    }

    override fun onCleared() {
        // The subscription is only set when the variants were requested. Otherwise it stays null
        // and nothing is disposed.
        super.onCleared()
        // Beende die laufende Subscription
        subscription?.dispose()
    }

    /**
     * Erhöht die Menge des Artikels um 1.
     */
    fun incrementAmount() {
        amount.get()?.let {
            // There is no upper bound, so "4" becomes "5". The change callback then saves the
            // Basket.
            val newAmount = it.toInt().plus(1)
            amount.set(newAmount.toString())
        }
    }

    /**
     * Verringert die Menge des Artikels um 1.
     */
    fun decrementAmount() {
        // The floor is 1, so "2" becomes "1" and "1" stays as it is. Removing the item goes
        // through confirmDelete instead.
        amount.get().let {
            val newAmount = it?.toInt()?.minus(1)
            newAmount?.let {
                if (it >= 1) amount.set(it.toString())
            }
        }
    }

    /**
     * Zeigt einen Bestätigungsdialog zum Löschen des aktuellen Artikels an.
     *
     * Bei Bestätigung wird der Artikel entfernt, sonst wird die Liste aktualisiert.
     */
    fun confirmDelete() {
        // Only the title depends on isBookmark. The abort and accept labels are the same for both
        // lists.
        val title = if (isBookmark)
            stringProvider.getString(
                R.string.dialog_fragment_delete_bookmark_item_title
            )
        else
            stringProvider.getString(
                R.string.dialog_fragment_delete_basket_item_title
            )

        val content = Triple(
            title,
            stringProvider.getString(
                R.string.dialog_fragment_delete_basket_item_abort
            ),
            stringProvider.getString(
                R.string.dialog_fragment_delete_basket_item_accept
            )
        )

        parent.emitEvent(
            NavigationEvent(
                fragmentClass = InformationDialogFragment::class.java,
                resultListener = {
                    if (it is Boolean) {
                        // Results that are not Boolean are ignored. On confirm, the event type
                        // follows basketItem.watchlist, and the amount logged is the stored one,
                        // read before the item is removed.
                        if (it) {
                            val eventType = if (basketItem.watchlist) EventType.REMOVE_FROM_WATCHLIST else EventType.REMOVE_FROM_BASKET
                            tracker.trackEvent(eventType, tracker.copy(productName = basketItem.productName, amount = basketItem.amount))
                            parent.removeItem(basketItem)
                        }
                        else {
                            // On cancel, the adapter is told that all rows changed, so every row
                            // is bound again.
                            parent.adapter.notifyDataSetChanged()
                        }
                    }
                },
                savedState = content,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }

    /**
     * onClick-Event für den Artikel.
     *
     * Zeigt ein Fragment mit den Detailinformationen des Produktes an.
     */
    fun openProductDetail() {
        // Navigiere zum Detailbereich des Artikels
        parent.emitEvent(
            NavigationEvent(
                fragmentClass = ProductDetailFragment::class.java,
                addToBackStack = true,
                savedState = basketItem.productId,
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
            )
        )
    }

    /**
     * Vergleicht anhand des enthaltenen [Basket] Objekts.
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only the Basket. Two view models for the same Basket match whatever their
        // isBookmark flag or amount text, and hashCode follows the same rule.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BasketItemViewModel

        if (basketItem != other.basketItem) return false
        return true
    }

    /**
     * Liefert den Hashcode des enthaltenen [Basket] Objekts.
     */
    override fun hashCode(): Int {
        return basketItem.hashCode()
    }
}
