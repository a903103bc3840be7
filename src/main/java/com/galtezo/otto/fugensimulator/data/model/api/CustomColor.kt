/*
 * Pairs a named, identified color with its value stored as an Int.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class CustomColor (
    val name: String,
    val id: String,
    val color: Int,
)
