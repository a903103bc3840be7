/*
 * Groups a usage calculator's type tag with its packaging and primer lists.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class UsageCalculator(
    val type: String, val packagings: List<Packaging>, val primers: List<Primer>
)
