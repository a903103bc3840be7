/*
 * Immutable record of contact and address strings, none nullable, that can be passed wherever a
 * SuperCustomer is expected because it extends that class.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class NoCustomer(
    val recipientEmail: String,
    val companyName: String,
    val fullName: String,
    val streetAddress: String,
    val zipCode: String,
    val place: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String
) : SuperCustomer()
