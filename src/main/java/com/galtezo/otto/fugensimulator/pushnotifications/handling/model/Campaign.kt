/*
 * Gson model of a campaign holding its localized messages, available locales and expiry, with
 * snake_case JSON keys mapped by SerializedName.
 */
package com.galtezo.otto.fugensimulator.pushnotifications.handling.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Campaign(
        val messages: List<LocalizedCampaign>,
        @SerializedName("available_locales")
        val availableLocales: List<String>,
        @SerializedName("expires_at")
        val expiresAt: String
)
