/*
 * Wraps a nullable product list, so callers have to handle its absence.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class ProductIndices(
    val products: List<ProductIndex>?
)
