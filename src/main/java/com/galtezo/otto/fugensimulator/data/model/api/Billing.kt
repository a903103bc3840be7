/*
 * Holds billing contact details; only name is nullable and defaults to null, while every other
 * field is required.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Billing(
    val name: String? = null,
    val companyName: String,
    val contactPersonName: String,
    val streetAddress: String,
    val zipCode: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String
)
