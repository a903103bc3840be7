package com.galtezo.otto.fugensimulator.data.model.api

import c5.c_2

/**
 * Each constant carries a lowercase string that differs from its uppercase name.
 */
enum class ShowUsageCalculator {
    @c_2("primer")
    PRIMER,
    @c_2("sealant")
    SEALANT,
    @c_2("hidden")
    HIDDEN
}
