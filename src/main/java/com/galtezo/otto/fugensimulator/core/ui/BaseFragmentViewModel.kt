package com.galtezo.otto.fugensimulator.core.ui

import events.BasketFooterBinding
import events.HideKeyboardEvent
import events.SnackbarEvent

/** The view model of a fragment: it gets what the screen was opened with and leaves a result. */
abstract class BaseFragmentViewModel : BaseViewModel() {

    /** What the screen hands back to the one that opened it, as it closes. */
    var result: Any? = null
        private set

    /** Takes what the screen was opened with (NavigationEvent.savedState). */
    open fun restoreState(data: Any?) {}

    /** Set once restoreState has had what the screen was opened with. */
    var isStateRestored = false

    fun setResultArgument(argument: Any?) {
        result = argument
    }

    fun showSnackBar(event: SnackbarEvent) {
        emitEvent(event)
    }

    fun navigateToIntent(event: BasketFooterBinding) {
        emitEvent(event)
    }

    fun hideKeyboard() {
        emitEvent(HideKeyboardEvent())
    }
}
