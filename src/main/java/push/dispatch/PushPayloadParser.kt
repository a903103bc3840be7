/*
 * Reads the JSON stored under the "custom" data key of a remote message. It reports whether
 * certain top-level keys are present and converts the payload into a Campaign or a
 * NotificationOnly model. Each key check parses the payload again from scratch. Every failure,
 * such as a missing entry, bad JSON or the wrong shape, surfaces as the nested PayloadException.
 */
package push.dispatch

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.galtezo.otto.fugensimulator.TorrevioSimulatorApp
import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.Campaign
import com.galtezo.otto.fugensimulator.pushnotifications.handling.model.NotificationOnly

class PushPayloadParser {

    companion object {

        fun hasMessages(remoteMessage: RemoteMessage): Boolean {
            return hasKey(remoteMessage, "messages")
        }

        fun hasProductId(remoteMessage: RemoteMessage): Boolean {
            return hasKey(remoteMessage, "product_id")
        }

        private fun hasKey(remoteMessage: RemoteMessage, key: String): Boolean {
            val payload = parsePayload(remoteMessage)
            // A JSON array or primitive payload counts as lacking the key rather than as an error.
            return payload.isJsonObject && payload.asJsonObject.has(key)
        }

        private fun parsePayload(remoteMessage: RemoteMessage): JsonElement {
            // A missing custom entry throws instead of returning false, so hasMessages and
            // hasProductId throw in that case too.
            val payloadString = remoteMessage.data["custom"] ?: throw PayloadException()
            try {
                return JsonParser.parseString(payloadString)
            } catch (e: Exception) {
                throw PayloadException()
            }
        }

        fun toCampaign(remoteMessage: RemoteMessage): Campaign {
            try {
                val messageJson = "${remoteMessage.data["custom"]}"
                return TorrevioSimulatorApp.instance.gson.fromJson(
                    messageJson,
                    Campaign::class.java
                )
            } catch (e: Exception) {
                throw PayloadException()
            }
        }

        fun toNotificationOnly(remoteMessage: RemoteMessage): NotificationOnly {
            try {
                // Title and description come from the top-level data entries rather than from the
                // custom JSON, and either may be null.
                val description = remoteMessage.data["description"]
                val title = remoteMessage.data["title"]
                val json = parsePayload(remoteMessage)
                if (!json.isJsonObject) {
                    throw PayloadException()
                }
                val obj = json.asJsonObject
                // locale may be absent or null; any failure reading product_id is rethrown as
                // PayloadException, like every other error in this block.
                val locale = obj.get("locale")?.takeUnless { it.isJsonNull }?.asString
                // get returns null when product_id is absent, so calling isJsonNull on it throws.
                // An explicit JSON null gives a null productId.
                val productId = if(obj.get("product_id").isJsonNull) null else obj.get("product_id").asString
                return NotificationOnly(title, description, productId, locale)
            } catch (e: Exception) {
                throw PayloadException()
            }
        }

    }

    class PayloadException : Exception()

}
