/*
 * Holds a type, a name and a URL, all as non-null strings.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class DeclarationPerformance(
    val type: String,
    val name: String,
    val url: String
)
