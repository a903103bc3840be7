package com.galtezo.otto.fugensimulator.core.ui

import analytics.SearchParams
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.AppContextProvider
import events.BaseEvent
import events.EmptyStateBinding
import io.reactivex.disposables.CompositeDisposable
import net.wsolution.ottochemie.R
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * A view model that a layout binds to (an androidx.databinding.Observable), that can reach the
 * app's services through Koin, and that sends events to its screen.
 */
abstract class BaseViewModel : ViewModel(), Observable, KoinComponent {

    private val callbacks = PropertyChangeRegistry()

    /** Subscriptions that end with the view model. */
    val disposables = CompositeDisposable()

    val tracker: SearchParams by inject()

    private val eventData = EventLiveData()

    /** The events for the screen; each reaches the screen once. */
    val events: LiveData<BaseEvent> get() = eventData

    fun emitEvent(event: BaseEvent) {
        eventData.value = event
    }

    /** Goes back to the products tab. */
    fun emitResetEvent() {
        emitEvent(EmptyStateBinding())
    }

    fun showNotImplemented() {
        Toast.makeText(AppContextProvider.get(), R.string.not_implemented, Toast.LENGTH_SHORT).show()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /** Every binding of this view model binds again. */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Hands each event to the observer once, not again when the screen observes anew. An event
     * emitted after the screen's view is gone is dropped, not handed to a view shown later.
     */
    private class EventLiveData : MutableLiveData<BaseEvent>() {
        private var pending = false
        private var viewGone = false

        override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in BaseEvent>) {
            viewGone = false
            super.observe(owner) { event ->
                if (pending) {
                    pending = false
                    observer.onChanged(event)
                }
            }
        }

        override fun removeObserver(observer: androidx.lifecycle.Observer<in BaseEvent>) {
            super.removeObserver(observer)
            viewGone = !hasObservers()
        }

        override fun setValue(value: BaseEvent?) {
            pending = !viewGone
            super.setValue(value)
        }
    }
}
