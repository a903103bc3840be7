/*
 * Reads a dimension resource in pixels through the application context.
 */
package app.ui

import androidx.annotation.DimenRes
import core.AppContextProvider

class DimensionProvider {
    fun getDimension(@DimenRes resId: Int): Float =
        AppContextProvider.get().resources.getDimension(resId)
}
