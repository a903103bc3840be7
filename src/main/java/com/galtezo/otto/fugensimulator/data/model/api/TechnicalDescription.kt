/*
 * Holds one technical description text entry with bold and blue styling flags.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class TechnicalDescription(
    val type: String,
    val text: String,
    val bold: Boolean,
    val blue: Boolean
)
