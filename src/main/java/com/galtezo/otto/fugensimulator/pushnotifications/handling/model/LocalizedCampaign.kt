/*
 * Gson model of one locale's campaign message; every field is nullable, so callers must handle
 * keys absent from the JSON.
 */
package com.galtezo.otto.fugensimulator.pushnotifications.handling.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalizedCampaign(
        val title: String?,
        val content: String?,
        @SerializedName("banner_url")
        val bannerUrl: String?,
        @SerializedName("landing_page_url")
        val landingPageUrl: String?,
        val locale: String?
)
