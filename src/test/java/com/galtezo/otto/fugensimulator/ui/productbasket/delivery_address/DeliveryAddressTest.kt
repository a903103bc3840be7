/*
 * Tests the invoice address form opened from the Orders tab, and the validation its field view
 * models share. Fields are found through their label's text, and an error shows as that label
 * turning warn_red. Each typed value is stored, so after filling the form the Address with id 1
 * holds them all and back shows its one-line summary. The second test feeds the same (type, text)
 * pairs to DeliveryAddressItemViewModel and OttoTextInputItemViewModel and expects the same
 * verdict from both.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import core.AppContextProvider
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import testing.ScreenTest
import validation.AddressFieldType

/** The form's nine fields fit on a tall screen. */
@Config(qualifiers = "h1200dp")
class DeliveryAddressTest : ScreenTest() {

    private val page: View get() = shownFragment!!.requireView()

    /**
     * EditText is itself a TextView, so it is excluded to find only the label.
     */
    private fun label(name: String) = views<TextView>(page).single { it !is EditText && it.text.toString() == name }

    /** The text field under the label of that name, as the user types into it. */
    private fun type(name: String, text: String): EditText =
        views<EditText>(label(name).parent as ViewGroup).single().apply { setText(text); settle() }

    private fun showsError(name: String) = label(name).currentTextColor == activity.getColor(R.color.warn_red)

    @Test
    fun invoiceAddressIsEnteredFieldByFieldWithItsRules() {
        launch()
        clickText("Orders")
        clickText("Please enter your address")
        assertTrue(shownFragment is DeliveryAddressFragment)
        // No errors are shown before anything is typed.
        assertTrue(listOf("Customer number", "Street and number", "E-mail").none(::showsError))

        // Three digits are flagged; four clear the error, and the field is numeric with decimals
        // allowed.
        type("Customer number", "123")
        assertTrue(showsError("Customer number"))
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, type("Customer number", "1234").inputType)
        assertTrue(!showsError("Customer number"))
        type("Company name", "Joint Works")
        type("Street and number", "Main")
        assertTrue(showsError("Street and number"))
        type("Street and number", "Main Street 5")
        type("Post code", "12345")
        type("Town", "Springfield")
        type("Country", "DE")
        type("Phone", "0123 456")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, type("E-mail", "anna@").inputType)
        assertTrue(showsError("E-mail"))
        type("E-mail", "anna@example.com")
        assertTrue(!showsError("E-mail") && !showsError("Contact person"))

        val stored = AppContextProvider.getBoxStore().boxFor(Address::class.java).get(1)
        // Fields never typed are stored as empty strings, and the company name is the last value.
        assertEquals(Address(1, "1234", "", "Main Street 5", "12345", "Springfield", "DE", "0123 456", "anna@example.com", "", "Joint Works"), stored)
        activity.onBackPressed()
        settle()
        // The summary joins company, street, and post code with town.
        assertTrue(texts().contains("Joint Works, Main Street 5, 12345 Springfield"))
    }

    @Test
    fun bothFormsApplyTheSameRuleToEachFieldType() {
        // Each pair sits on either side of one rule: blank versus text, no dot versus a dot after
        // the @, one versus two phone digits, three versus four customer digits, and no space
        // versus a space in an address or name.
        for ((type, text, valid) in listOf(
            Triple(AddressFieldType.NONE, " ", false), Triple(AddressFieldType.NONE, "DE", true),
            Triple(AddressFieldType.OPTIONAL, "", true),
            Triple(AddressFieldType.EMAIL, "anna@example", false), Triple(AddressFieldType.EMAIL, "anna@example.com", true),
            Triple(AddressFieldType.PHONE, "1", false), Triple(AddressFieldType.PHONE, "12", true),
            Triple(AddressFieldType.CUSTOMER_NUMBER, "123", false), Triple(AddressFieldType.CUSTOMER_NUMBER, "1234", true),
            Triple(AddressFieldType.ADDRESS, "Main", false), Triple(AddressFieldType.ADDRESS, "Main 5", true),
            Triple(AddressFieldType.NAME, "Anna", false), Triple(AddressFieldType.NAME, "Anna Berg", true)
        )) {
            val addressField = DeliveryAddressItemViewModel("", text, {}, type)
            val orderField = OttoTextInputItemViewModel(onPropertyChanged = {}, initialText = text, validateOnChange = true, addressFieldType = type)
            // The message names the type and text of a failing row.
            assertEquals("$type \"$text\"", valid, addressField.isValid)
            assertEquals("$type \"$text\"", valid, orderField.validate())
        }
    }
}
