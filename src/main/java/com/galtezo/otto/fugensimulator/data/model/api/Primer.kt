/*
 * Holds one primer record with its usage-calculation tolerance percentage and factor.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Primer(
    val type: String,
    val id: String,
    val name: String,
    val usageCalculationTolerancePercentage: Int,
    val usageCalculationFactor: Double
)
