/*
 * Loads a drawable resource through AppContextProvider's context, and the result type is nullable,
 * so callers must handle null.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import core.AppContextProvider

class DrawableProvider {
    fun getDrawable(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(AppContextProvider.get(), resId)
}
