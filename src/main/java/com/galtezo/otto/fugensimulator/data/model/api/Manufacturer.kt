/*
 * Immutable manufacturer record that ForeignProduct points to through its manufacturerId string.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Manufacturer(
    val type: String,
    val id: String,
    val name: String
)
