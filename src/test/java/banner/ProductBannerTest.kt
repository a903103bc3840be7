package banner

import android.view.View
import androidx.cardview.widget.CardView
import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.LocalizedCampaign
import com.galtezo.otto.fugensimulator.ui.products.AllProductsFragment
import com.galtezo.otto.fugensimulator.ui.products.ProductsFragment
import com.galtezo.otto.fugensimulator.ui.products.SuggestionFragment
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest
import torrevio.repository.ShopRepository
import torrevio.repository.ShopRepositoryImpl

/** The campaign banner on both pages of the products home. */
class ProductBannerTest : ScreenTest() {

    private val bannerUrl get() = "http://127.0.0.1:$shopPort/img/campaign.png"
    private val landingPage = "https://shop.example.com/campaign"

    /** A campaign as a push message stores it, expiring at the given time. */
    private fun storeCampaign(expiresAt: OffsetDateTime) = KoinContextHandler.get().get<ShopRepository>()
        .saveCampaign(LocalizedCampaign("Spring", "Offers", bannerUrl, landingPage, "en"), expiresAt.toString())

    /** The banner's card on each page of the products home, where it is shown. */
    private fun shownBanners(): List<View> = (shownFragment as ProductsFragment).childFragmentManager.fragments.mapNotNull {
        val banner = when (it) {
            is SuggestionFragment -> it.binding.productItem.root
            is AllProductsFragment -> it.binding.productItem.root
            else -> null
        }
        banner?.let { root -> views<CardView>(root).singleOrNull() }
    }

    @Test
    fun storedCampaignShowsItsBannerWhichOpensTheLandingPageAndClosesForGood() {
        storeCampaign(OffsetDateTime.now().plusDays(1))
        launch()
        installCustomTabsBrowser()
        assertEquals(2, shownBanners().size)
        assertTrue(shop.requests.contains("/img/campaign.png"))

        shownBanners().first().performClick()
        settle()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(landingPage, tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        // the close button beside the card
        views<View>((shownBanners().first().parent as View)).last().performClick()
        settle()
        assertEquals(emptyList<View>(), shownBanners())
        // the next start reads the stored campaign as cancelled
        assertTrue(ShopRepositoryImpl(KoinContextHandler.get().get(), activity).observeCampaign().blockingFirst().cancelled)
    }

    @Test
    fun expiredCampaignIsNotShown() {
        storeCampaign(OffsetDateTime.now().minusMinutes(1))
        launch()
        assertEquals(emptyList<View>(), shownBanners())
    }
}
