/*
 * Runs a delivery-address form: construction makes sure Address records exist in the ObjectBox
 * store and loads the one stored under id 1 into an observable field. Setting that field builds
 * nine field view models and appends them to the adapter. Each field's edit callback copies every
 * field back into the same Address, saves it, and then checks whether the required fields are
 * valid, sending one ENTER_USER_DATA tracking event per view model instance. Restoring state may
 * clear the error display of every field, and the toolbar config is exposed as the fragment state.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address

import app.ui.stringProvider
import android.text.InputType

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import validation.AddressFieldType
import core.AppContextProvider
import tracking.EventType
import app.ui.FragmentConfig

import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.data.model.database.Address

import image.pager.ItemAdapter

import io.objectbox.Box

import net.wsolution.ottochemie.R

class DeliveryAddressViewModel : OttoFragmentViewModel() {

    /**
     * These lateinit fields are assigned only in the editedAddress callback, so isFormComplete and
     * updateAddressFromFields must not run before a non-null address has been set.
     */
    private lateinit var customerNumberViewModel: DeliveryAddressItemViewModel
    private lateinit var companyNameViewModel: DeliveryAddressItemViewModel
    private lateinit var contactPersonViewModel: DeliveryAddressItemViewModel
    private lateinit var streetNumberViewModel: DeliveryAddressItemViewModel
    private lateinit var postCodeViewModel: DeliveryAddressItemViewModel
    private lateinit var placeViewModel: DeliveryAddressItemViewModel
    private lateinit var countryViewModel: DeliveryAddressItemViewModel
    private lateinit var phoneViewModel: DeliveryAddressItemViewModel
    private lateinit var mailViewModel: DeliveryAddressItemViewModel

    /**
     * Latches after the first tracked ENTER_USER_DATA event so later edits of a complete form do
     * not send it again.
     */
    private var enterUserDataShown = false

    private var toolbarConfig: FragmentConfig = FragmentConfig(
        fragmentTitle = stringProvider.getString(R.string.delivery_address_title),
        isBackButtonVisible = true,
    )

    /**
     * The box is the only store this class reads from and writes to, both when seeding in init and
     * when saving after each edit.
     */
    private val addressBox: Box<Address> = AppContextProvider.getBoxStore().boxFor(Address::class.java)

    // Rebuilds the form fields from the address whenever it changes
    private var editedAddress = ObservableField<Address>().apply {
        // Runs on the set in init and builds the fields from whatever Address is current; if the
        // field holds null, nothing is built.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.run {
                    // Every field follows one pattern: a label, the address value, a callback that
                    // re-syncs the whole address, a field type and an optional input type, with
                    // refreshError called on the new instance.
                    customerNumberViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_customer_number),
                        customerNumber,
                        { updateAddressFromFields() },
                        AddressFieldType.CUSTOMER_NUMBER,
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    ).apply {
                        refreshError()
                    }

                    // Company and contact person may be null on the Address, so they fall back to
                    // an empty string before reaching the field.
                    companyNameViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.product_basket_input_hint_company_name),
                        company ?: "",
                        { updateAddressFromFields() },
                        AddressFieldType.NONE,
                    ).apply {
                        refreshError()
                    }

                    contactPersonViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.product_basket_input_hint_text_contact_person),
                        contactPerson ?: "",
                        { updateAddressFromFields() },
                        AddressFieldType.OPTIONAL,
                    ).apply {
                        refreshError()
                    }

                    streetNumberViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_street_number),
                        streetAndNumber,
                        { updateAddressFromFields() },
                        AddressFieldType.ADDRESS,
                    ).apply {
                        refreshError()
                    }

                    postCodeViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_post_code),
                        postcode,
                        { updateAddressFromFields() },
                        AddressFieldType.NONE
                    ).apply {
                        refreshError()
                    }

                    placeViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_place),
                        place,
                        { updateAddressFromFields() },
                        AddressFieldType.NONE
                    ).apply {
                        refreshError()
                    }

                    // Country passes no field type or input type, so it uses the constructor
                    // defaults.
                    countryViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_country),
                        country,
                        { updateAddressFromFields() }
                    ).apply {
                        refreshError()
                    }

                    phoneViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_phone),
                        phone,
                        { updateAddressFromFields() },
                        AddressFieldType.PHONE,
                        InputType.TYPE_CLASS_PHONE
                    ).apply {
                        refreshError()
                    }

                    mailViewModel = DeliveryAddressItemViewModel(
                        stringProvider.getString(R.string.delivery_address_mail),
                        email,
                        { updateAddressFromFields() },
                        AddressFieldType.EMAIL,
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    ).apply {
                        refreshError()
                    }

                    // The list order is the order the fields appear in the adapter; addItems is
                    // called on each callback run.
                    itemViewModels.addItems(
                        listOf(
                            customerNumberViewModel,
                            companyNameViewModel,
                            contactPersonViewModel,
                            streetNumberViewModel,
                            postCodeViewModel,
                            placeViewModel,
                            countryViewModel,
                            phoneViewModel,
                            mailViewModel
                        )
                    )
                }
            }
        })
    }

    /**
     * Contact person is left out, so an invalid contact person never holds back the tracking
     * event.
     */
    private fun isFormComplete() = customerNumberViewModel.isValid &&
            companyNameViewModel.isValid &&
            streetNumberViewModel.isValid &&
            postCodeViewModel.isValid &&
            placeViewModel.isValid &&
            countryViewModel.isValid &&
            phoneViewModel.isValid &&
            mailViewModel.isValid

    val itemViewModels = ItemAdapter<OttoItemViewModel>()

    init {
        // Seeds three records only when the box holds none; existing data is never overwritten
        // here.
        if (addressBox.getAll().isEmpty()) {
            addressBox.put(Address(1))
            addressBox.put(Address(2))
            addressBox.put(Address(3))
        }
        // This set fires the callback above and creates the field view models; if get(1) finds no
        // record, the lateinit fields stay unassigned.
        editedAddress.set(addressBox.get(1))
    }

    /**
     * Any single field edit writes all nine texts back, not just the changed one; the !! calls
     * throw if any field's text is null.
     */
    private fun updateAddressFromFields() {
        editedAddress.get()?.apply {
            customerNumber = customerNumberViewModel.text.get()!!
            company = companyNameViewModel.text.get()!!
            contactPerson = contactPersonViewModel.text.get()!!
            streetAndNumber = streetNumberViewModel.text.get()!!
            country = countryViewModel.text.get()!!
            phone = phoneViewModel.text.get()!!
            email = mailViewModel.text.get()!!
            postcode = postCodeViewModel.text.get()!!
            place = placeViewModel.text.get()!!

            editedAddress.set(this)
            // put stores the same entity again, so the saved record always matches the fields'
            // latest text.
            addressBox.put(this)
        }

        // Checked after every save, so the event fires on the first edit that leaves all required
        // fields valid.
        showEnterUserDataHint()
    }

    private fun showEnterUserDataHint() {
        editedAddress.get()?.run {
            // For example, with the flag still false and every required field valid, the event is
            // sent once and the flag blocks any repeat.
            if (!enterUserDataShown && isFormComplete()) {
                // dispatch EventType ENTER_USER_DATA
                tracker.trackEvent(EventType.ENTER_USER_DATA, tracker)

                enterUserDataShown = true
            }
        }
    }

    override fun restoreState(value: Any?) {
        super.restoreState(value)

        // The value must be a non-null Boolean or the cast throws; only false clears the errors,
        // and the list cast assumes every adapter item is a DeliveryAddressItemViewModel.
        if (!(value as Boolean)) {
            (itemViewModels.getItems() as List<DeliveryAddressItemViewModel>).forEach { it.clearError() }
        }
    }

    /**
     * Returns the same config each time, with the title resolved once when the view model was
     * created.
     */
    override val state: FragmentConfig get() = toolbarConfig

    companion object

}
