/*
 * Immutable color record tied to a product only by its foreignProductId string.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ForeignProductColor(
    val type: String,
    val id: String,
    val name: String,
    val foreignProductId: String
)
