/*
 * Registration payload pairing device attributes with a type that defaults to devices.
 */
package com.galtezo.otto.fugensimulator.data.network.pns.request

import androidx.annotation.Keep

@Keep
data class RegisterDeviceRequestData(
        val attributes: RegisterDeviceRequestAttributes,
        val type: String = "devices"
)
