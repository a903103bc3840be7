/*
 * Supplies InfoFragment with a new InfoViewModel on each invocation.
 */
package com.galtezo.otto.fugensimulator.ui.info

object InfoViewModelFactory : () -> InfoViewModel {
    override fun invoke(): InfoViewModel {
        return InfoViewModel()
    }
}
