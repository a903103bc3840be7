package app.ui

import androidx.databinding.ObservableBoolean

fun androidx.databinding.l_2.addToObservableInt(value: Int) {
    // Int addition wraps, e.g. Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
    this.g(this.f() + value)
}

fun s8.a_2.addDisposable(disposable: s8.b_2) {
    this.a(disposable)
}

fun ObservableBoolean.toggleObservableBoolean() {
    this.set(!this.get())
}
