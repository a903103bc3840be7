package com.galtezo.otto.fugensimulator.ui.productbasket.basket

import app.navigation.BaseNavigationActivity
import app.ui.FragmentConfig
import app.ui.stringProvider
import android.text.InputType
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.ItemTouchHelper
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel
import com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressFragment
import com.galtezo.otto.fugensimulator.ui.productbasket.sendorder.SendOrderFragment
import com.galtezo.otto.fugensimulator.views.components.OttoCheckBoxItemViewModel
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragment
import core.AppContextProvider
import events.NavigationEvent
import events.NavigationType
import image.pager.WatchlistAdapter
import io.objectbox.Box
import io.objectbox.android.AndroidScheduler
import io.objectbox.query.Query
import io.objectbox.reactive.DataSubscription
import logging.Logger
import net.wsolution.ottochemie.R
import validation.AddressFieldType

/**
 * Basket tab. Its rows follow the watchlist=false entries through a live query subscription.
 *
 * Below the rows the order is prepared: the stored address 1 (the row that opens the address form),
 * where the goods go (address 1 itself, the construction site as address 2 or an alternative
 * address as address 3, with the fields of the chosen one) and additional information. Ordering
 * opens SendOrder with Pair(address id, additional information).
 */
class OrdersViewModel : BasketViewModel() {
    override val state: FragmentConfig? = null

    /**
     * A swipe to the end moves the row to the watchlist, a swipe to the start asks before
     * deleting it.
     */
    val swipeTouchHelper = ItemTouchHelper(
        WatchlistAdapter(
            adapter,
            R.color.otto_blue,
            R.color.warn_red,
            ::confirmDelete,
            itemList,
            this
        )
    )

    val hasBasketItems = ObservableBoolean(false)

    /**
     * True while the basket has rows, address 1 is complete and the chosen delivery address (if
     * any) is complete.
     */
    val sendEnabled = ObservableBoolean(false)

    /**
     * True while the goods go to address 2 or 3, whose fields are then filled in below.
     */
    val inputsEnabled = ObservableBoolean(false)

    /**
     * True while the goods go to the alternative address (3) rather than the construction site (2).
     */
    val alternativeAddressSelected = ObservableBoolean(false)

    /**
     * Count of running requests of this screen; the progress overlay shows while it is above 0.
     */
    val loadingState = ObservableInt(0)

    // The three exclusive delivery choices: address 1, construction site, alternative address.
    val firstButtonState = ObservableBoolean(true)
    val secondButtonState = ObservableBoolean(false)
    val thirdButtonState = ObservableBoolean(false)

    val alternativeAddressCheckbox = OttoCheckBoxItemViewModel(
        stringProvider.getString(R.string.product_basket_alternative_address_field_text)
    )
    val buildingPlaceCheckbox = OttoCheckBoxItemViewModel(
        stringProvider.getString(R.string.product_basket_construction_zone_text)
    )

    val additionalInformationInput = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.product_basket_additional_information),
        onPropertyChanged = {},
        isMultiline = true
    )

    private val companyInput = deliveryInput(R.string.product_basket_input_hint_company_name, AddressFieldType.OPTIONAL)
    private val contactPersonInput = deliveryInput(R.string.product_basket_input_hint_text_contact_person, AddressFieldType.OPTIONAL)
    private val streetInput = deliveryInput(R.string.product_basket_input_hint_text_street, AddressFieldType.ADDRESS)
    private val postCodeInput = deliveryInput(R.string.product_basket_input_hint_text_post_code, AddressFieldType.NONE)
    private val placeInput = deliveryInput(R.string.product_basket_input_hint_text_place, AddressFieldType.NONE)
    private val countryInput = deliveryInput(R.string.product_basket_input_hint_text_country, AddressFieldType.NONE)
    private val phoneInput = deliveryInput(
        R.string.product_basket_input_hint_text_phone,
        AddressFieldType.PHONE,
        InputType.TYPE_CLASS_PHONE
    )

    /**
     * The fields of the chosen delivery address, in screen order.
     */
    val textInputs: List<OttoTextInputItemViewModel> = listOf(
        companyInput,
        contactPersonInput,
        streetInput,
        postCodeInput,
        placeInput,
        countryInput,
        phoneInput
    )

    private val addressBox: Box<Address> = AppContextProvider.getBoxStore().boxFor(Address::class.java)

    private val basketQuery: Query<Basket> =
        basketBox.query().equal(Basket_.watchlist, false).build()
    private var subscription: DataSubscription? = null

    /**
     * The chosen delivery address: 1 sends none, 2 and 3 send that stored address.
     */
    private var addressId: Long = MAIN_ADDRESS_ID

    /**
     * Set while the fields are filled from a stored address, so that filling them writes nothing
     * back.
     */
    private var fillingInputs = false

    init {
        moveButtonText.set(stringProvider.getString(R.string.product_basket_move_to_bookmarks))
        alternativeAddressCheckbox.checkedFlag.addOnPropertyChangedCallback(
            CheckboxCallback(ALTERNATIVE_ADDRESS_ID)
        )
        buildingPlaceCheckbox.checkedFlag.addOnPropertyChangedCallback(
            CheckboxCallback(BUILDING_PLACE_ADDRESS_ID)
        )
        refreshAddressTitle()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Address 1 may have been edited meanwhile.
        refreshAddressTitle()
        refreshSendEnabled()
        // One subscription at a time: delivers the current rows at once and again after each
        // change, on the main thread because the results touch the adapter and observable fields.
        subscription?.cancel()
        subscription = basketQuery.subscribe().on(AndroidScheduler.mainThread()).observer { entities ->
            onBasketChanged(entities)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.cancel()
    }

    /**
     * Rebuilds the whole list on every change and takes the counts from the same entities.
     */
    private fun onBasketChanged(value: List<Basket>) {
        Logger.log("--> Basket items changed")
        itemList = value.map { entity ->
            BasketItemViewModel(this, entity, false)
        }
        adapter.replaceItems(itemList)
        updateCounts(false, value)
        hasBasketItems.set(itemList.isNotEmpty())
        refreshSendEnabled()
    }

    /**
     * index is the adapter position of the swiped row; the row asks before it is deleted.
     */
    private fun confirmDelete(index: Int) {
        adapter.getItem(index).confirmDelete()
    }

    fun onFirstButtonClicked() {
        selectAddress(MAIN_ADDRESS_ID)
    }

    fun onSecondButtonClicked() {
        selectAddress(BUILDING_PLACE_ADDRESS_ID)
    }

    fun onThirdButtonClicked() {
        selectAddress(ALTERNATIVE_ADDRESS_ID)
    }

    /**
     * Opens the form of address 1. Its errors show at once only when something was entered
     * before.
     */
    fun onAddressClicked() {
        val address = addressBox.get(MAIN_ADDRESS_ID)
        emitEvent(
            NavigationEvent(
                fragmentClass = DeliveryAddressFragment::class.java,
                savedState = address != null && address != Address(MAIN_ADDRESS_ID),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT,
                addToBackStack = true
            )
        )
    }

    /**
     * Tells what happens with the order and moves on to it once the user agrees.
     */
    fun openOrdersInfo() {
        emitEvent(
            NavigationEvent(
                fragmentClass = InformationDialogFragment::class.java,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG,
                // title, abort label and accept label
                savedState = Triple(
                    stringProvider.getString(R.string.product_basket_orders_info),
                    stringProvider.getString(R.string.dialog_fragment_delete_basket_item_abort),
                    stringProvider.getString(R.string.product_basket_orders_info_accept)
                ),
                resultListener = { isAccepted ->
                    if (isAccepted == true) onOrderClick()
                }
            )
        )
    }

    /**
     * Opens SendOrder with the chosen address id and the additional information, as long as the
     * order can be sent.
     */
    fun onOrderClick() {
        refreshSendEnabled()
        if (!sendEnabled.get()) return
        emitEvent(
            NavigationEvent(
                fragmentClass = SendOrderFragment::class.java,
                savedState = Pair(addressId, additionalInformationInput.text.get() ?: ""),
                transitionType = BaseNavigationActivity.AnimationType.SLIDE_LEFT_RIGHT,
                addToBackStack = true
            )
        )
    }

    private fun selectAddress(id: Long) {
        addressId = id
        firstButtonState.set(id == MAIN_ADDRESS_ID)
        secondButtonState.set(id == BUILDING_PLACE_ADDRESS_ID)
        thirdButtonState.set(id == ALTERNATIVE_ADDRESS_ID)
        inputsEnabled.set(id != MAIN_ADDRESS_ID)
        alternativeAddressSelected.set(id == ALTERNATIVE_ADDRESS_ID)
        fillInputs(deliveryAddress())
        refreshSendEnabled()
    }

    /**
     * The stored delivery address of the current choice, or null while address 1 is chosen.
     */
    private fun deliveryAddress(): Address? =
        if (addressId == MAIN_ADDRESS_ID) null else addressBox.get(addressId) ?: Address(addressId)

    private fun fillInputs(address: Address?) {
        fillingInputs = true
        companyInput.text.set(address?.company ?: "")
        contactPersonInput.text.set(address?.contactPerson ?: "")
        streetInput.text.set(address?.streetAndNumber ?: "")
        postCodeInput.text.set(address?.postcode ?: "")
        placeInput.text.set(address?.place ?: "")
        countryInput.text.set(address?.country ?: "")
        phoneInput.text.set(address?.phone ?: "")
        fillingInputs = false
    }

    /**
     * Every edit of a field is saved into the chosen delivery address at once.
     */
    private fun onDeliveryInputChanged() {
        if (fillingInputs) return
        deliveryAddress()?.apply {
            company = companyInput.text.get() ?: ""
            contactPerson = contactPersonInput.text.get() ?: ""
            streetAndNumber = streetInput.text.get() ?: ""
            postcode = postCodeInput.text.get() ?: ""
            place = placeInput.text.get() ?: ""
            country = countryInput.text.get() ?: ""
            phone = phoneInput.text.get() ?: ""
            // The address form seeds addresses 1 to 3 only into an empty box, so the first one
            // stored here comes with the other two.
            if (addressBox.count() == 0L) {
                addressBox.put(
                    Address(MAIN_ADDRESS_ID),
                    Address(BUILDING_PLACE_ADDRESS_ID),
                    Address(ALTERNATIVE_ADDRESS_ID)
                )
            }
            addressBox.put(this)
        }
        refreshSendEnabled()
    }

    private fun refreshSendEnabled() {
        val invoiceAddressValid = addressBox.get(MAIN_ADDRESS_ID)?.isValid() ?: false
        // The delivery address has no e-mail field.
        val deliveryAddressValid = deliveryAddress()?.isValid(emailOptional = true) ?: true
        sendEnabled.set(hasBasketItems.get() && invoiceAddressValid && deliveryAddressValid)
    }

    /**
     * The address row shows address 1 in one line, or asks for it while it is incomplete.
     */
    private fun refreshAddressTitle() {
        val address = addressBox.get(MAIN_ADDRESS_ID)
        title.set(
            if (address != null && address.isValid()) {
                listOf(
                    address.company,
                    address.streetAndNumber,
                    "${address.postcode} ${address.place}"
                ).filterNot { it.isNullOrBlank() }.joinToString(", ")
            } else {
                stringProvider.getString(R.string.product_basket_address_missing)
            }
        )
    }

    private fun deliveryInput(hint: Int, fieldType: AddressFieldType, inputType: Int = InputType.TYPE_CLASS_TEXT) =
        OttoTextInputItemViewModel(
            hintText = stringProvider.getString(hint),
            inputType = inputType,
            onPropertyChanged = ::onDeliveryInputChanged,
            validateOnChange = true,
            addressFieldType = fieldType
        )

    /**
     * Checking a box chooses its address; clearing the box of the current choice goes back to
     * address 1. The boxes are not set from here: their binding would hand that back as a tap.
     */
    private inner class CheckboxCallback(private val addressIdOfBox: Long) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val checked = (sender as ObservableBoolean).get()
            if (checked && addressId != addressIdOfBox) selectAddress(addressIdOfBox)
            else if (!checked && addressId == addressIdOfBox) selectAddress(MAIN_ADDRESS_ID)
        }
    }

    companion object {
        private const val MAIN_ADDRESS_ID = 1L
        private const val BUILDING_PLACE_ADDRESS_ID = 2L
        private const val ALTERNATIVE_ADDRESS_ID = 3L
    }
}
