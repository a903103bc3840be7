package app.ui

import androidx.annotation.IntegerRes
import core.AppContextProvider

class IntegerProvider {
    /**
     * Reads through AppContextProvider.get(); an unknown id throws instead of yielding a default.
     */
    fun getInteger(@IntegerRes resId: Int): Int =
        AppContextProvider.get().resources.getInteger(resId)
}
