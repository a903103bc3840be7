/*
 * Holds a delivery contact and address as strings.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Delivery(
    val name: String? = null,
    val companyName: String,
    val contactPersonName: String,
    val streetAddress: String,
    val zipCode: String,
    val city: String,
    val country: String,
    val phone: String,
    val additionalInformation: String
)
