/*
 * Resolves strings through AppContextProvider, and a null or 0 id yields an empty string instead
 * of throwing.
 */
package app.ui

import androidx.annotation.StringRes
import core.AppContextProvider

class StringProvider {
    fun getString(@StringRes id: Int?): String =
        if (id != null && id != 0) AppContextProvider.get().getString(id) else ""

    fun getFormattedString(@StringRes id: Int?, vararg args: Any?): String =
        if (id != null && id != 0) AppContextProvider.get().getString(id, *args) else ""
}
