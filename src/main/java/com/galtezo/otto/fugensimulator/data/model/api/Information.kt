/*
 * Immutable record pairing a type and a display name with a URL string.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Information(
    val type: String,
    val name: String,
    val url: String
)
