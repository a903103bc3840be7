/*
 * Wraps the list of product variants in a single holder object.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class AvailableVariants(
    val productVariants: List<Variant>
)
