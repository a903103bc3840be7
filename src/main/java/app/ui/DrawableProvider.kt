package app.ui

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import core.app

class DrawableProvider {
    /**
     * May return null, so callers must accept a missing drawable.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(app(), resId)
}
