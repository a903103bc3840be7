/*
 * Holds a safety datasheet's type tag, name and URL as immutable values.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class SafetyDatasheet(
    val type: String,
    val name: String,
    val url: String
)
