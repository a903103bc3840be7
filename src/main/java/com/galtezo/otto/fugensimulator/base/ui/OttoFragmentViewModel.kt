/*
 * Base fragment view model that holds the screen config OttoFragment passes to the host on resume.
 * It wraps event emission for navigation, custom events, basket resets, back and received events,
 * and turns errors into warning snackbars.
 */
package com.galtezo.otto.fugensimulator.base.ui

import com.galtezo.otto.fugensimulator.core.ui.BaseFragmentViewModel
import app.ui.FragmentConfig
import events.BackEvent
import events.CustomEvent
import events.EventReceivedEvent
import events.NavigationEvent
import events.ResetBasketEvent
import events.SnackbarEvent
import events.SnackbarType

abstract class OttoFragmentViewModel : BaseFragmentViewModel() {

    /**
     * OttoFragment calls this on every onResume; empty by default.
     */
    open fun onViewReady() {

    }

    /**
     * Starts as a default config; setState can replace it with null.
     */
    private var currentState: FragmentConfig? = FragmentConfig()

    open val state: FragmentConfig?
        get() = currentState

    fun emitNavigationEvent(event: NavigationEvent) {
        emitEvent(event)
    }

    fun emitCustomEvent(event: CustomEvent) {
        emitEvent(event)
    }

    fun emitResetBasketEvent(event: ResetBasketEvent) {
        emitEvent(event)
    }

    fun navigateBack() {
        emitEvent(BackEvent())
    }

    fun emitEventReceivedEvent(event: EventReceivedEvent) {
        emitEvent(event)
    }

    open fun setState(config: FragmentConfig?) {
        currentState = config
    }


    open fun showError(error: Throwable) {
        // message.toString() turns a missing message into the string null.
        showSnackBar(SnackbarEvent(SnackbarType.WARNING, error.message.toString()))
    }
}
