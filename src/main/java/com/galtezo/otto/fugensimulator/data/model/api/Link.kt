/*
 * Immutable record with a type, a name and a URL, the same shape as Information.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Link(
    val type: String,
    val name: String,
    val url: String
)
