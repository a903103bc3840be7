/*
 * Gson maps the JSON strings primer, sealant and hidden onto these three constants through
 * SerializedName.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import com.google.gson.annotations.SerializedName

enum class ShowUsageCalculator {
    @SerializedName("primer")
    PRIMER,
    @SerializedName("sealant")
    SEALANT,
    @SerializedName("hidden")
    HIDDEN
}
