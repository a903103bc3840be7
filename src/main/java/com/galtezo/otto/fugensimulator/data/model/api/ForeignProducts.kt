/*
 * Wrapper that holds a list of ForeignProduct records in a single foreignProducts field.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ForeignProducts(
    val foreignProducts: List<ForeignProduct>
)
