package app.ui

import androidx.annotation.DimenRes
import core.app

class DimensionProvider {
    /**
     * Returns the dimension already converted to pixels, as a float.
     */
    fun getDimension(@DimenRes resId: Int): Float =
        app().resources.getDimension(resId)
}
