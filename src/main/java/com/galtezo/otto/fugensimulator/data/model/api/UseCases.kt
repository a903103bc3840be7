/*
 * Wraps the use case list, which Gson reads from the JSON key use_cases.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import com.google.gson.annotations.SerializedName

data class UseCases(
    @SerializedName("use_cases")
    val useCaseList: List<UseCase>
)
