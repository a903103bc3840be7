/*
 * Tests MainActivity as the host of the bottom tabs. It covers the start state with the consent
 * banner, tab switching with a stack per tab, search, and opening a product from an intent extra.
 * It also covers back behaviour, the basket badge, and the events a screen's view model hands to
 * the activity: snackbar, share in a custom tab, a started intent, fullscreen navigation and a
 * bottom sheet with a result. Events are emitted through the view model of whichever screen is on
 * top, as that screen would emit them.
 */
package com.galtezo.otto.fugensimulator.ui.main

import android.content.Intent
import android.net.Uri
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import app.navigation.BaseNavigationActivity
import com.galtezo.consentbanner.ui.ConsentBannerConsentActivity
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import com.galtezo.otto.fugensimulator.data.model.database.Basket
import com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionFragment
import com.galtezo.otto.fugensimulator.ui.info.InfoFragment
import com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketFragment
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.galtezo.otto.fugensimulator.ui.productlist.ProductListFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationFragment
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import core.AppContextProvider
import events.BasketFooterBinding
import events.NavigationEvent
import events.NavigationType
import events.ShareEvent
import events.SnackbarEvent
import events.SnackbarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

class MainActivityTest : ScreenTest() {

    /**
     * The cast fails if the top fragment is not an OttoFragment.
     */
    private val viewModelOfShownScreen get() = (shownFragment as OttoFragment<*, *>).viewModel

    @Test
    fun startShowsProductsHomeWithTabsAndTheConsentBanner() {
        launch()
        assertTrue(shownFragment is ProductsFragment)
        assertEquals(listOf("Products", "Product assistant", "All products"), texts().take(3))
        assertTrue(texts().containsAll(listOf("Gluing", "Sealants", "Consumption calculator", "Colour recommendation", "Orders", "Info")))
        // Launch is expected to start the consent activity at once.
        assertEquals(ConsentBannerConsentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachTabShowsItsScreenAndKeepsItsStack() {
        launch()
        // Each tab label must show its own root screen class; the loop ends on Info.
        for ((label, screen) in listOf(
            "Consumption calculator" to ConsumptionFragment::class.java,
            "Colour recommendation" to ColorRecommendationFragment::class.java,
            "Orders" to ProductBasketFragment::class.java,
            "Info" to InfoFragment::class.java
        )) {
            clickText(label)
            assertEquals(screen, shownFragment!!.javaClass)
        }
        assertTrue(texts().containsAll(listOf("Contact", "Imprint", "Data protection")))

        // The floating button is expected to bring back the products tab. Opening Sealants there,
        // visiting Orders and pressing the button again must show the same ProductListFragment, so
        // the products tab kept its stack.
        views<FloatingActionButton>().single().performClick()
        settle()
        clickText("All products")
        clickText("Sealants")
        clickText("Orders")
        assertEquals("Basket", texts().first())
        views<FloatingActionButton>().single().performClick()
        settle()
        assertTrue(shownFragment is ProductListFragment)
        assertTrue(texts().contains("Elastic joints for wet rooms"))
    }

    @Test
    fun searchOpensTheProductListOfTheMatches() {
        launch()
        clickText("All products")
        clickText("Sealants")
        // true submits the query, as pressing search would.
        views<SearchView>().single().setQuery("acrylic", true)
        settle()
        assertTrue(shownFragment is ProductListFragment)
        val shown = texts()
        // The shown texts are the failure message, so a mismatch lists what was on screen.
        assertTrue(shown.toString(), shown.any { it.contains("Acrylic", true) })
        assertFalse(shown.toString(), shown.any { it.contains("Silicone", true) })
    }

    @Test
    fun productIdExtraOpensTheProductDetail() {
        // The productId extra at launch opens p1's detail in place of the home screen.
        launch(Intent(Intent.ACTION_MAIN).putExtra("productId", "p1"))
        assertTrue(shownFragment is ProductDetailFragment)
        assertTrue(texts().contains("Silicone S101"))

        // A new intent to the running activity replaces the shown product with p2.
        controller.newIntent(Intent().putExtra("productId", "p2"))
        settle()
        assertTrue(texts().toString(), texts().contains("Silicone S102"))
        // the product opened from outside is the root of the products tab
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPopsTheCurrentTabsStackThenLeaves() {
        launch()
        clickText("All products")
        clickText("Sealants")
        // The first back pops the Sealants list. The second, on the tab's root, finishes the
        // activity.
        activity.onBackPressed()
        settle()
        assertTrue(shownFragment is ProductsFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun basketBadgeShowsTheSumOfTheBasketOnResume() {
        val box = AppContextProvider.getBoxStore().boxFor(Basket::class.java)
        fun row(amount: Int, watchlist: Boolean) = Basket(
            productName = "n", productCode = "c", amount = amount, watchlist = watchlist, productId = "p1",
            productVariantId = "v1-$amount", productOrderCode = "o", productImage = "i"
        )
        // The basket holds 2 and 3 and the watchlist 7, so a badge of 5 shows watchlist rows are
        // left out. The helper builds distinct variant ids so no rows merge.
        box.put(listOf(row(2, false), row(3, false), row(7, true)))
        launch()
        assertTrue(texts().contains("5"))
    }

    @Test
    fun screensReachSnackbarCustomTabIntentAndFullscreen() {
        launch()
        viewModelOfShownScreen.emitEvent(SnackbarEvent(SnackbarType.SUCCESS, "Saved"))
        settle()
        assertTrue(texts().contains("Saved"))

        installCustomTabsBrowser()
        viewModelOfShownScreen.emitEvent(ShareEvent(Uri.parse("https://shop.example.com/p1")))
        settle()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("https://shop.example.com/p1", tab.dataString)
        // The session extra marks an intent built for a Custom Tab rather than a plain view
        // intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123"))
        viewModelOfShownScreen.emitEvent(BasketFooterBinding(dial))
        settle()
        // The intent carried by BasketFooterBinding is started as given.
        assertEquals(dial, shadowOf(activity).nextStartedActivity)

        // With fullscreen set, the fragment goes into the fullscreen_content container instead of
        // the tab's.
        viewModelOfShownScreen.emitEvent(NavigationEvent(InfoFragment::class.java, fullscreen = true))
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(net.wsolution.ottochemie.R.id.fullscreen_content) is InfoFragment)
    }

    @Test
    fun bottomSheetHandsItsResultBackToTheCaller() {
        launch()
        var result: Any? = null
        // savedState carries the choices, and resultListener records what the sheet hands back.
        viewModelOfShownScreen.emitEvent(NavigationEvent(
            BottomSheetPickerFragment::class.java, savedState = listOf("small", "large"),
            resultListener = { result = it }, navigationType = NavigationType.BOTTOM_SHEET_DIALOG
        ))
        settle()
        val sheet = activity.supportFragmentManager.fragments.single { it is BottomSheetPickerFragment } as DialogFragment
        val dialog = sheet.dialog!!
        // The dialog's views live in its own window, so the click is searched there and not in the
        // activity.
        clickText("large", dialog.window!!.decorView)
        // The result is the chosen item paired with null.
        assertEquals("large" to null, result)
        // After a choice the sheet leaves the fragment manager and its dialog is no longer
        // showing.
        assertFalse(activity.supportFragmentManager.fragments.any { it is BottomSheetPickerFragment })
        assertFalse(dialog.isShowing)
    }
}
