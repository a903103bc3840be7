package app.ui

import androidx.annotation.IntegerRes
import core.app

class IntegerProvider {
    /**
     * Reads through app(); an unknown id throws instead of yielding a default.
     */
    fun getInteger(@IntegerRes resId: Int): Int =
        app().resources.getInteger(resId)
}
