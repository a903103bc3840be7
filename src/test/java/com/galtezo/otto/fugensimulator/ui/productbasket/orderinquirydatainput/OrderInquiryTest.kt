/*
 * Drives the order inquiry from a seeded basket to the stub shop, then checks what the shop
 * received and what stays in the box store. Each test first stores the invoice address, because
 * the screens fill the customer form and the basket's address line from it. Basket rows go in
 * before launch() so that the basket tab shows them. The first two tests move through the app only
 * by tapping texts and typing into fields found by their hint, so a changed label breaks them. The
 * third test builds NoCustomerInputDataViewModel on its own and watches its send flag.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput

import android.view.View
import com.galtezo.otto.fugensimulator.data.model.database.Address
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.basketRow
import com.galtezo.otto.fugensimulator.ui.productbasket.success.SuccessFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragment
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import core.AppContextProvider
import model.SendType
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.ScreenTest

class OrderInquiryTest : ScreenTest() {

    /**
     * A getter, so the box is looked up from whatever store AppContextProvider returns at the
     * moment it is used.
     */
    private val basketBox get() = AppContextProvider.getBoxStore().boxFor(Basket::class.java)
    /**
     * Stored with id 1, so the two addresses typed later land as ids 2 and 3; its company, street,
     * post code and town make up the address line the basket shows.
     */
    private val invoiceAddress = Address(1, "K-1001", "Anna Berg", "Main Street 5", "12345", "Springfield", "DE", "0123 456", "anna@example.com", "", "Joint Works")

    /**
     * Throws a NullPointerException when no fragment is shown.
     */
    private val page: View get() = shownFragment!!.requireView()

    @Test
    fun orderInquiryGoesFromTheBasketToTheShopAndEmptiesTheBasket() {
        AppContextProvider.getBoxStore().boxFor(Address::class.java).put(invoiceAddress)
        // The second row is on the watchlist: it is neither sent nor removed, so after the send
        // the basket holds only v1-4.
        basketBox.put(listOf(basketRow("v1-2", 2, orderCode = "S101-02-310"), basketRow("v1-4", 1, watchlist = true, orderCode = "S101-01-600")))
        launch()
        clickText("Orders")
        assertTrue(texts(views<BottomAppBar>().single()).contains("2"))
        assertTrue(texts().contains("Joint Works, Main Street 5, 12345 Springfield"))
        clickText("Construction site")
        // Order stays disabled until a construction site delivery address is filled in.
        assertFalse(views<MaterialButton>(page).single { it.text.toString() == "Order" }.isEnabled)
        // Post code, country and phone are the same for both addresses, so only street and town
        // tell them apart in the store and in the request.
        val fillDeliveryAddress = { street: String, town: String ->
            for ((hint, text) in listOf("Street and number" to street, "Post code" to "54321", "Town" to town, "Country" to "DE", "Phone" to "0987 654"))
                input(hint, page).setText(text)
        }
        fillDeliveryAddress("Site Road 1", "Shelbyville")
        // then the alternative address, whose fields are stored as address 3
        clickText("Alternative address")
        fillDeliveryAddress("Other Lane 7", "Ogdenville")
        input("Additional information", page).setText("Gate 3")
        // Lets the typed text reach the store before it is read back by id.
        settle()
        assertEquals(listOf("Site Road 1", "Other Lane 7"), listOf(2L, 3L).map { AppContextProvider.getBoxStore().boxFor(Address::class.java).get(it).streetAndNumber })
        clickText("Order")
        // An information sheet stands between Order and the choice of request and has to be
        // continued.
        clickText("Continue", sheet<InformationDialogFragment>())
        clickText("Request a quote from us")

        // the customer data in screen order, filled from the invoice address
        assertEquals(listOf("Company name", "Contact person", "Street and number", "Post code", "Town", "Country", "Phone", "Your e-mail address"),
            views<TextInputLayout>(page).map { it.hint.toString() })
        // The town comes prefilled from the invoice address.
        assertEquals("Springfield", input("Town", page).text.toString())
        clickText("Send request")

        val quote = shop.quotes.single()
        val customer = quote.getAsJsonObject("customerAttributes")
        assertEquals(listOf("12345", "Springfield", "Springfield", "DE", "0123 456"), listOf("zipCode", "place", "city", "country", "phone").map { customer.get(it).asString })
        // The alternative address is sent as the delivery address, not the site address.
        assertEquals("Other Lane 7", quote.getAsJsonObject("deliveryAttributes").get("streetAddress").asString)
        assertEquals("Gate 3", quote.get("additionalInformation").asString)
        // Only the row that is not on the watchlist is quoted, with its amount of 2.
        assertEquals("[{\"productVariantId\":\"v1-2\",\"amount\":2}]", quote.get("productVariantQuotes").toString())
        assertEquals(listOf("v1-4"), basketBox.all.map { it.productVariantId })
        assertTrue(shownFragment is SuccessFragment)
        assertTrue(texts().contains("Thank you! Your request has been sent to us."))

        page.findViewById<View>(R.id.success_image).performClick()
        settle()
        assertTrue(shownFragment is ProductsFragment)
        assertEquals(listOf("Products", "Product assistant", "All products"), texts().take(3))
        // the bottom bar's basket badge went with the basket
        assertEquals(emptyList<String>(), texts(views<BottomAppBar>().single()).filter { text -> text.all { it.isDigit() } })
    }

    @Test
    fun refusedOrderInquiryKeepsTheBasket() {
        AppContextProvider.getBoxStore().boxFor(Address::class.java).put(invoiceAddress)
        basketBox.put(basketRow("v1-9", 2, orderCode = "S101-09-310"))
        launch()
        clickText("Orders")
        clickText("Order")
        clickText("Continue", sheet<InformationDialogFragment>())
        clickText("Request a quote from us")
        clickText("Send request")
        assertTrue(texts().contains("The request could not be sent. Please try again."))
        assertEquals(listOf("v1-9"), basketBox.all.map { it.productVariantId })
        // A failed send leaves the user on the customer data form.
        assertTrue(shownFragment is NoCustomerInputDataFragment)
    }

    @Test
    fun sendStaysDisabledUntilEveryCheckedFieldIsValid() {
        AppContextProvider.getBoxStore().boxFor(Address::class.java).put(invoiceAddress)
        // restoreState receives the send type, the invoice address id 1 seeded above and an empty
        // string; associateBy keys the fields by hint and keeps only the last field for a repeated
        // hint.
        val form = NoCustomerInputDataViewModel().apply { restoreState(Triple(SendType.SPECIAL_SUPPLIER, 1L, "")) }
        val fields = form.items.get()!!.associateBy { it.hintText }
        // The dealer's e-mail starts empty, so send is off even though the invoice address is
        // complete.
        assertFalse(form.sendButtonsEnabled.get())
        fields.getValue("E-mail address of the dealer").text.set("dealer@example.com")
        assertTrue(form.sendButtonsEnabled.get())
        // Each pair is a field and a value the form rejects, such as an empty post code or a blank
        // town; the valid text is put back after each check, so only one field is wrong at a time.
        for ((hint, invalid) in listOf("Contact person" to "Anna", "Street and number" to "Main", "Post code" to "", "Town" to " ", "Phone" to "1")) {
            val field = fields.getValue(hint)
            val valid = field.text.get()
            field.text.set(invalid)
            assertFalse(hint, form.sendButtonsEnabled.get())
            field.text.set(valid)
            assertTrue(hint, form.sendButtonsEnabled.get())
        }
    }
}
