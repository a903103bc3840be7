/*
 * Creates a new MainViewModel on each invocation, serving as a zero-argument factory function.
 */
package com.galtezo.otto.fugensimulator.ui.main

object MainViewModelFactory : () -> MainViewModel {
    override fun invoke(): MainViewModel {
        return MainViewModel()
    }
}
