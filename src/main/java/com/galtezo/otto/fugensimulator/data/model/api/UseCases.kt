package com.galtezo.otto.fugensimulator.data.model.api

import c5.c_2

/**
 * Renaming useCaseList leaves the string "use_cases" beside it unchanged.
 */
data class UseCases(
    @c_2("use_cases")
    val useCaseList: List<UseCase>
)
