/*
 * Holds a certification's type, display name and URL as plain strings.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Certification(
    val type: String,
    val name: String,
    val url: String
)
