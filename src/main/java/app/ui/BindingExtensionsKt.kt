/*
 * Helpers that update data-binding observables in place and collect disposables.
 */
package app.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun ObservableInt.addToObservableInt(value: Int) {
    // The read and the set are separate steps, so concurrent calls can lose an update.
    this.set(this.get() + value)
}

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    this.add(disposable)
}

fun ObservableBoolean.toggleObservableBoolean() {
    this.set(!this.get())
}
