package com.galtezo.otto.fugensimulator.data.config

/**
 * Where the app's servers are: the shop API and the push notification service (PNS), with the
 * PNS consumer credentials.
 */
data class WebContainerConfig(
    val apiBaseUrl: String,
    val pnsRootUrl: String,
    val pnsConsumerToken: String,
    val pnsConsumerSecret: String
)
