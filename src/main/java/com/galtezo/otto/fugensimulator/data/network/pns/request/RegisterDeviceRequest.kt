/*
 * Top-level body that nests device registration data under a data field.
 */
package com.galtezo.otto.fugensimulator.data.network.pns.request

import androidx.annotation.Keep

@Keep
data class RegisterDeviceRequest(
        val data: RegisterDeviceRequestData
)
