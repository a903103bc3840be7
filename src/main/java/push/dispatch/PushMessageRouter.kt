/*
 * Classifies an incoming Firebase remote message by its custom payload. It wraps the message as a
 * campaign or as a notification-only push message, or logs a warning and returns null when neither
 * fits. The campaign check runs first, so a payload holding both messages and product_id becomes a
 * campaign.
 */
package push.dispatch

import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import pushmessage.CampaignMessage
import pushmessage.NotificationOnlyMessage
import pushmessage.PushMessage

object PushMessageRouter {

    fun route(remoteMessage: RemoteMessage): PushMessage? {
        return when {
            // The parser throws PayloadException when the custom entry is missing or is not JSON.
            // route doesn't catch it, so such messages fail with that exception instead of
            // reaching the null branch.
            isCampaign(remoteMessage) -> createCampaignMessage(remoteMessage)
            isNotificationOnly(remoteMessage) -> createNotificationMessage(remoteMessage)
            else -> handleUnknown()
        }
    }

    private fun isCampaign(remoteMessage: RemoteMessage) = PushPayloadParser.hasMessages(remoteMessage)

    private fun createCampaignMessage(remoteMessage: RemoteMessage): PushMessage {
        Logger.info("Remote message for campaign detected!")
        return CampaignMessage(PushPayloadParser.toCampaign(remoteMessage))
    }

    private fun isNotificationOnly(remoteMessage: RemoteMessage) = PushPayloadParser.hasProductId(remoteMessage)

    private fun createNotificationMessage(remoteMessage: RemoteMessage): PushMessage {
        Logger.info("Remote message for notification only detected!")
        return NotificationOnlyMessage(PushPayloadParser.toNotificationOnly(remoteMessage))
    }

    private fun handleUnknown(): PushMessage? {
        logUnknownType()
        return null
    }

    private fun logUnknownType() {
        Logger.warn("Received a RemoteMessage whose type can't be determined!")
    }

}
