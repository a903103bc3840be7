/*
 * Describes a variant that ties a color id and packaging id to an order code.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Variant(
    val type: String, val id: String, val colorId: String, val packagingId: String,
    val orderCode: String
)
