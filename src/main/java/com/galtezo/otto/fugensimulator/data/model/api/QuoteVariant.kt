/*
 * Pairs a product variant id with the amount it is quoted for.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class QuoteVariant(
    val productVariantId: String,
    val amount: Int
)
