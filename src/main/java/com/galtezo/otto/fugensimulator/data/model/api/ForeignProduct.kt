/*
 * Immutable product record that refers to its manufacturer through the manufacturerId string.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ForeignProduct(
    val type: String,
    val id: String,
    val manufacturerId: String,
    val name: String
)
