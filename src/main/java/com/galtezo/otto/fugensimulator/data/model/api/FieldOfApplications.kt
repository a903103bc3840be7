/*
 * Wraps one flat list of FieldOfApplication entries, compared by value.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class FieldOfApplications(
    val fieldOfApplicationsList: List<FieldOfApplication>
)
