/*
 * Describes one category; identifier is the only field with a default, so it may be omitted.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Category(
    val type: String,
    val id: String,
    val name: String,
    val iconUrl: String,
    val identifier: String = ""
)
