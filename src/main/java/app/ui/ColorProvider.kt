package app.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import core.app

/**
 * Resolves color resources through app(), never through a caller's own context.
 */
class ColorProvider {
    fun getColor(@ColorRes resId: Int): Int =
        ContextCompat.getColor(app(), resId)
}
