/*
 * Collects the receiver and contact data for an order inquiry and submits it with the current
 * basket. restoreState must run first, because it sets the send type and the address choice and
 * then fills the form from stored address 1. Every input field reports its changes to
 * setSendButtonsStatus, which enables the send button only when all fields validate. sendQuote
 * builds the customer from the fields and reads the invoice and delivery addresses and the
 * non-watchlist baskets from ObjectBox. It submits them and, on success, clears those baskets,
 * resets the basket badge to 0 and navigates to the success screen.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput

import app.ui.stringProvider
import android.text.InputType

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.ui.FragmentConfig

import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.data.model.api.NoCustomer
import com.galtezo.otto.fugensimulator.data.model.api.QuoteVariant
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.data.model.database.Basket_
import com.galtezo.otto.fugensimulator.ui.productbasket.success.SuccessFragment
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel

import core.AppContextProvider

import events.EventReceivedEvent
import events.NavigationEvent
import events.SnackbarEvent
import events.SnackbarType

import logging.Logger

import model.SendType

import app.navigation.BaseNavigationActivity

import net.wsolution.ottochemie.R
import net.wsolution.ottochemie.R.string

import app.network.subscribeCompletable

import torrevio.repository.ShopRepository

import validation.AddressFieldType

import input.TextInputMode

class NoCustomerInputDataViewModel : OttoFragmentViewModel() {

    /**
     * The repository is resolved from Koin on first use, so nothing is looked up until sendQuote
     * runs.
     */
    private val quoteService: ShopRepository by lazy { getKoin().get(ShopRepository::class, null, null) }

    private val toolbar = FragmentConfig(
            fragmentTitle = stringProvider.getString(string.order_input_data_toolbar_title),
            isBackButtonVisible = true
    )

    /**
     * Starts with the special-supplier label; restoreState replaces it according to the send type.
     */
    val sendButtonText = ObservableField<String>(
            stringProvider.getString(string.order_input_data_button_text_special_supplier)
    )

    /**
     * The button starts disabled and changes only through setSendButtonsStatus.
     */
    val sendButtonsEnabled = ObservableBoolean(false)
    val title = ObservableField("")
    /**
     * This list is empty until populateInputs fills it, and its order is the order the fields
     * appear in.
     */
    val items = ObservableField<List<OttoTextInputItemViewModel>>(mutableListOf())

    private val addressBox = AppContextProvider.getBoxStore().boxFor(Address::class.java)
    private val basketBox = AppContextProvider.getBoxStore().boxFor(Basket::class.java)

    /**
     * The default is an empty string, which is sent when restoreState gets no Triple.
     */
    private var additionalInformation: String = ""
    private lateinit var sendType: SendType
    private var isSpecialSupplier: Boolean = false

    /**
     * The receiver email is validated as an email on every change, and each change also re-checks
     * the whole form.
     */
    private val emailInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.order_input_data_email_address_of_receiver),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            onPropertyChanged = ::setSendButtonsStatus,
            addressFieldType = AddressFieldType.EMAIL,
            validateOnChange = true
    )

    /**
     * No field type or validateOnChange is passed here, so this field and countryInput use the
     * item view model's defaults.
     */
    private val companyNameInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(
                    string.product_basket_input_hint_company_name),
            onPropertyChanged = ::setSendButtonsStatus,
    )

    private val contactPersonInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(
                    string.product_basket_input_hint_text_contact_person
            ),
            onPropertyChanged = ::setSendButtonsStatus,
            textInputMode = TextInputMode.TEXT_SELECTION,
            addressFieldType = AddressFieldType.NAME,
            validateOnChange = true
    )
    private val streetInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.product_basket_input_hint_text_street),
            onPropertyChanged = ::setSendButtonsStatus,
            addressFieldType = AddressFieldType.ADDRESS,
            validateOnChange = true
    )
    private val postCodeInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(
                    string.product_basket_input_hint_text_post_code
            ),
            onPropertyChanged = ::setSendButtonsStatus,
            addressFieldType = AddressFieldType.NONE,
            validateOnChange = true
    )
    private val placeInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.product_basket_input_hint_text_place),
            onPropertyChanged = ::setSendButtonsStatus,
            addressFieldType = AddressFieldType.NONE,
            validateOnChange = true
    )
    private val countryInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.product_basket_input_hint_text_country),
            onPropertyChanged = ::setSendButtonsStatus,
    )

    /**
     * A lambda is used here instead of a function reference, but the effect is the same re-check
     * of the form.
     */
    private val personalEmailInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.order_input_data_personal_email),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            onPropertyChanged = { setSendButtonsStatus() },
    )

    private val phoneInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(string.product_basket_input_hint_text_phone),
            inputType = InputType.TYPE_CLASS_PHONE,
            onPropertyChanged = ::setSendButtonsStatus,
            addressFieldType = AddressFieldType.PHONE,
            validateOnChange = true
    )

    /**
     * The default of 1 matches no branch in sendQuote, so no delivery address is sent unless
     * restoreState supplies 2 or 3.
     */
    private var addressId: Long = 1


    /**
     * Passed as progress to submitQuote, so it changes with the request's loading state.
     */
    val quoteObservable = ObservableInt(0)

    /**
     * The callback only logs the new progress value each time submitQuote changes it.
     */
    init {
        quoteObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                Logger.debug("Sending quote " + quoteObservable.get())
            }
        })
    }

    /**
     * Expects dialogData as Triple(sendType, addressId, additionalInformation). Anything else leaves the
     * defaults, and sendType stays uninitialised, so populateInputs throws when it reads it.
     */
    override fun restoreState(dialogData: Any?) {
        super.restoreState(dialogData)
        (dialogData as? Triple<SendType, Long, String>)?.let { dialogContent ->
            addressId = dialogContent.second
            additionalInformation = dialogContent.third
            sendType = dialogContent.first
            // The title and button label are chosen per send type, so both text fields follow the
            // dialog data and not the initial defaults.
            when (sendType) {
                SendType.SPECIAL_SUPPLIER -> {
                    isSpecialSupplier = true
                    title.set(stringProvider.getString(string.order_input_data_title_special_supplier))
                    sendButtonText.set(
                            stringProvider.getString(string.order_input_data_button_text_special_supplier)
                    )
                }
                SendType.OTTO_SUPPLIER -> {
                    isSpecialSupplier = false
                    title.set(stringProvider.getString(string.order_input_data_title_otto_supplier))
                    sendButtonText.set(
                            stringProvider.getString(string.order_input_data_button_text_otto_supplier)
                    )
                }
            }
        }

        // This runs even when the cast fails and is what builds the form; without it items stays
        // empty.
        populateInputs()
    }

    override val state: FragmentConfig get() = toolbar

    /**
     * restoreState must have run first, because this reads sendType and the prefilled fields.
     */
    fun sendQuote() {
        // The message is chosen before the request and carried to the success screen as its saved
        // state.
        val successMessage =
                if (sendType == SendType.OTTO_SUPPLIER)
                    stringProvider.getString(string.success_otto_supplier)
                else
                    stringProvider.getString(string.success_special_supplier)

        // Each field's text is asserted non-null, so a field whose text was never set would throw
        // here before anything is sent.
        val customer = NoCustomer(
                emailInput.text.get()!!,
                companyNameInput.text.get()!!,
                contactPersonInput.text.get()!!,
                streetInput.text.get()!!,
                postCodeInput.text.get()!!,
                placeInput.text.get()!!,
                placeInput.text.get()!!,
                countryInput.text.get()!!,
                phoneInput.text.get()!!,
                personalEmailInput.text.get()!!
        )

        var deliveryAddress: Address? = null

        // Only ids 2 and 3 select a stored delivery address; for example, an addressId of 2 sends
        // box entry 2, while 1 or any other value sends null.
        when (addressId) {
            3L -> {
                deliveryAddress =
                        addressBox.get(3L)
            }
            2L -> {
                deliveryAddress =
                        addressBox.get(2L)
            }
        }

        // The invoice address is always stored address 1, the same entry populateInputs uses to
        // prefill the form.
        val invoiceAddress =
                addressBox.get(1L)

        quoteService.submitQuote(
                customer,
                invoiceAddress,
                deliveryAddress,
                getQuoteVariants(),
                additionalInformation
        ).subscribeCompletable(
                {
                    // This callback only posts a warning snackbar with the order-failed text and
                    // leaves the baskets in place.
                    emitEvent(
                            SnackbarEvent(
                                    SnackbarType.WARNING,
                                    stringProvider.getString(R.string.error_order_failed)
                            )
                    )
                },
                {
                    // Baskets are removed before the badge is reset to 0 and before navigating, so
                    // the stored state already matches the success screen.
                    removeOrderedBaskets()
                    // The basket screen's own count can't reach the bottom bar while this form covers it.
                    emitEventReceivedEvent(EventReceivedEvent(stringProvider.getString(string.product_basket_title), 0))
                    hideKeyboard()
                    emitEvent(
                            NavigationEvent(
                                    fragmentClass = SuccessFragment::class.java,
                                    isRoot = true,
                                    savedState = successMessage,
                                    transitionType = BaseNavigationActivity.AnimationType.SLIDE_UP
                            )
                    )
                },
                progress = quoteObservable
        )
    }

    /**
     * Makes one QuoteVariant per basket that is not on the watchlist; for example, two such
     * baskets with amounts 3 and 5 give two variants carrying those amounts.
     */
    private fun getQuoteVariants(): List<QuoteVariant> {
        val list = mutableListOf<QuoteVariant>()

        basketBox.query().equal(Basket_.watchlist, false).build()
                .forEach { basket -> addQuoteVariant(list, basket) }

        return list
    }

    companion object {
        /**
         * This copies only the product variant id and the amount from the basket.
         */
        private fun addQuoteVariant(list: MutableList<QuoteVariant>, basket: Basket) {
            list.add(QuoteVariant(basket.productVariantId, basket.amount))
        }
    }

    /**
     * The receiver email field is shown only for special suppliers. Otherwise it stays hidden but
     * gets a fixed address, so the email check in setSendButtonsStatus can still pass.
     */
    private fun populateInputs() {
        val addressList = mutableListOf<OttoTextInputItemViewModel>()

        if (sendType == SendType.SPECIAL_SUPPLIER) {
            addressList.add(emailInput)
        } else {
            emailInput.text.set("orders@supplier.example")
        }

        // The form is prefilled from stored address 1; the company name is not prefilled and
        // starts empty.
        val address = addressBox.get(1L)

        contactPersonInput.text.set(address.contactPerson)
        streetInput.text.set(address.streetAndNumber)
        postCodeInput.text.set(address.postcode)
        placeInput.text.set(address.place)
        countryInput.text.set(address.country)
        phoneInput.text.set(address.phone)
        personalEmailInput.text.set(address.email)

        // The order of these adds is the order the fields are shown in, after the optional email
        // field.
        addressList.add(companyNameInput)
        addressList.add(contactPersonInput)
        addressList.add(streetInput)
        addressList.add(postCodeInput)
        addressList.add(placeInput)
        addressList.add(countryInput)
        addressList.add(phoneInput)
        addressList.add(personalEmailInput)

        items.set(addressList)
    }

    /**
     * This uses the same watchlist filter as getQuoteVariants, so it deletes the kind of baskets
     * that were just quoted and keeps watchlist entries.
     */
    private fun removeOrderedBaskets() {
        val orderedBaskets =
                basketBox.query().equal(Basket_.watchlist, false).build().find()

        basketBox.remove(orderedBaskets)
    }

    /**
     * The && chain stops at the first field that fails, so the fields after it are not validated
     * in that pass.
     */
    private fun setSendButtonsStatus() {
        sendButtonsEnabled.set(emailInput.validate() && contactPersonInput.validate() && companyNameInput.validate() && streetInput.validate() && postCodeInput.validate() && placeInput.validate() && countryInput.validate() && phoneInput.validate() && personalEmailInput.validate())
    }
}
