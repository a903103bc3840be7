/*
 * Activity view model helpers that pass typed navigation, tab, fragment, finish and back events to
 * the base event stream. Each wrapper only narrows the accepted type before calling emitEvent.
 */
package com.galtezo.otto.fugensimulator.base.ui

import com.galtezo.otto.fugensimulator.core.ui.BaseActivityViewModel
import events.ActivityEvent
import events.BackEvent
import events.FinishEvent
import events.FragmentClassRequest
import events.NavigationEvent
import events.SwitchTabEvent

abstract class OttoActivityViewModel : BaseActivityViewModel() {

    fun emitActivityEvent(event: ActivityEvent) {
        emitEvent(event)
    }

    fun navigateBack() {
        // A new BackEvent is created for each call.
        emitEvent(BackEvent())
    }

    fun emitSwitchTabEvent(event: SwitchTabEvent) {
        emitEvent(event)
    }

    fun emitNavigationEvent(event: NavigationEvent) {
        emitEvent(event)
    }

    fun emitFragmentClassRequest(event: FragmentClassRequest) {
        emitEvent(event)
    }

    fun emitFinishEvent(event: FinishEvent) {
        emitEvent(event)
    }
}
