/*
 * Device registration attributes; device_type defaults to google unless the caller overrides it.
 */
package com.galtezo.otto.fugensimulator.data.network.pns.request

import androidx.annotation.Keep

@Keep
data class RegisterDeviceRequestAttributes(
        val name: String,
        val token: String,
        val device_type: String = "google"
)
