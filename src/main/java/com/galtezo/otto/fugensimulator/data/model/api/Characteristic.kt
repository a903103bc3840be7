/*
 * Holds one text fragment plus two independent boolean flags, bold and blue.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Characteristic(
    val type: String,
    val text: String,
    val bold: Boolean,
    val blue: Boolean
)
