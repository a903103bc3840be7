package pushmessage

import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.Campaign
import org.koin.core.KoinComponent
import org.koin.core.inject
import torrevio.repository.ShopRepository
import java.util.Locale

/**
 * A campaign: its banner, in the device's language where the campaign has it (else its first
 * language), is saved as the current campaign until it expires.
 */
class CampaignMessage(private val campaign: Campaign) : PushMessage(), KoinComponent {

    private val repository: ShopRepository by inject()

    override fun show() {
        val language = Locale.getDefault().language
        val message = campaign.messages.firstOrNull { it.locale == language }
            ?: campaign.messages.firstOrNull()
            ?: return
        repository.saveCampaign(message, campaign.expiresAt)
    }
}
