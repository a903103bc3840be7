package com.galtezo.otto.fugensimulator.pushnotifications.handling.model

import androidx.annotation.Keep
import c5.c_2

/**
 * expiresAt stays a raw String, and no date parsing happens here.
 */
@Keep
internal data class Campaign(
        val messages: List<LocalizedCampaign>,
        @c_2("available_locales")
        val availableLocales: List<String>,
        @c_2("expires_at")
        val expiresAt: String
)
