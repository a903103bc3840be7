package app.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import core.AppContextProvider

/**
 * Resolves color resources through AppContextProvider.get(), never through a caller's own context.
 */
class ColorProvider {
    fun getColor(@ColorRes resId: Int): Int =
        ContextCompat.getColor(AppContextProvider.get(), resId)
}
