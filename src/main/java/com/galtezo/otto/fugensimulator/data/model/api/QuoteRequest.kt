/*
 * Bundles customer, billing, optional delivery, per-variant quantities and free-text information
 * into one quote request.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class QuoteRequest(
    val customerAttributes: SuperCustomer,
    val billingAttributes: Billing,
    val deliveryAttributes: Delivery?,
    val productVariantQuotes: List<QuoteVariant>,
    val additionalInformation: String
)
