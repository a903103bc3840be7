package banner

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import campaign.Campaign
import events.BaseEvent
import events.ShareEvent
import org.threeten.bp.ZonedDateTime
import torrevio.repository.ShopRepository

/**
 * The campaign banner on the products home. It shows the stored campaign's image while the
 * campaign has a banner, is not cancelled and has not expired; a tap on the card opens the landing
 * page, and the close button cancels the campaign for good.
 *
 * emitEvent is the owning screen's view model's, so the landing page opens through its events.
 */
class ProductBannerViewModel(
    private val repository: ShopRepository,
    private val emitEvent: (BaseEvent) -> Unit
) {

    /** True shows the banner; false leaves only the divider. */
    val bannerVisible = ObservableBoolean(false)

    val imageUrl = ObservableField<String>()

    /** Opens the landing page; null when the campaign has none or the banner is hidden. */
    val clickListener = ObservableField<View.OnClickListener>()

    /**
     * Takes each campaign the repository reports, the stored one first. A campaign without an
     * expiry does not expire.
     */
    fun showCampaign(campaign: Campaign) {
        val isExpired = campaign.expiresAt?.isBefore(ZonedDateTime.now()) ?: false
        val isShown = campaign.bannerUrl != null && !campaign.cancelled && !isExpired
        val landingPageUrl = campaign.landingPageUrl

        imageUrl.set(if (isShown) campaign.bannerUrl else null)
        clickListener.set(
            if (isShown && landingPageUrl != null) {
                View.OnClickListener { emitEvent(ShareEvent(Uri.parse(landingPageUrl))) }
            } else null
        )
        bannerVisible.set(isShown)
    }

    /**
     * The close button. The repository stores the cancellation and reports the cancelled
     * campaign, which hides the banner through showCampaign.
     */
    fun onCloseClick() {
        repository.cancelCampaign()
    }
}
