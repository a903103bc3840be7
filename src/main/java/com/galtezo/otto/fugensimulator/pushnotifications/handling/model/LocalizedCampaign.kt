package com.galtezo.otto.fugensimulator.pushnotifications.handling.model

import androidx.annotation.Keep
import c5.c_2

/**
 * Every field is nullable, so readers must handle each one being absent.
 */
@Keep
internal data class LocalizedCampaign(
        val title: String?,
        val content: String?,
        @c_2("banner_url")
        val bannerUrl: String?,
        @c_2("landing_page_url")
        val landingPageUrl: String?,
        val locale: String?
)
