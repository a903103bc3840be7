/*
 * Pairs a name with an optional untyped value that defaults to null.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class StandardTextValue(
    val name: String,
    val value: Any? = null
)
