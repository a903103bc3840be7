/*
 * Holds one color entry whose RGB channels stay private and are exposed only as a packed color
 * value.
 */
package com.galtezo.otto.fugensimulator.data.model.api

import android.graphics.Color

data class ApiColor(
    val type: String,
    val id: String,
    val code: String,
    val name: String,
    private val red: Int,
    private val green: Int,
    private val blue: Int,
) {
    /**
     * Custom getter with no backing field, so it is recomputed on each read; Color.rgb always
     * yields a fully opaque color.
     */
    val colorInt get() = Color.rgb(red, green, blue)
}
