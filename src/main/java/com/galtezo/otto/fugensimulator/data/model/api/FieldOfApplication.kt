/*
 * One typed text entry with two boolean styling flags, compared by value.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class FieldOfApplication(
    val type: String,
    val text: String,
    val isTextBold: Boolean,
    val isColorBlue: Boolean
)
