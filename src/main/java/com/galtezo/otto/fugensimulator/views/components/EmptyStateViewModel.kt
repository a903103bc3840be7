/*
 * Backs an empty-state view with an observable isRequestRunning int and a refresh-button flag;
 * refresh hides the button first, then runs the supplied callback.
 */
package com.galtezo.otto.fugensimulator.views.components

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtezo.otto.fugensimulator.core.ui.BaseViewModel

class EmptyStateViewModel(
    val isRequestRunning: ObservableInt = ObservableInt(0),
    private val onRefreshCallback: () -> Unit,
    val isRefreshVisible: ObservableBoolean = ObservableBoolean(false)
) : BaseViewModel() {

    fun refresh() {
        isRefreshVisible.set(false)
        onRefreshCallback()
    }
}
