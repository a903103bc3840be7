/*
 * Immutable packaging record whose name may be null, while volumeInMl is a required Int.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Packaging(
    val type: String,
    val id: String,
    val name: String?,
    val volumeInMl: Int
)
