/*
 * Holds a video entry's type tag, name and URL as immutable values.
 */
package com.galtezo.otto.fugensimulator.data.model.api

data class Video(
    val type: String,
    val name: String,
    val url: String
)
