/*
 * Holds an optional close callback that the fragment registers and the view model can fire. state
 * is read from sheetConfig.
 */
package com.galtezo.otto.fugensimulator.base.ui

import app.ui.FragmentConfig

open class BottomSheetViewModel : OttoFragmentViewModel() {

    private var callback: (() -> Unit)? = null
    private var sheetConfig: FragmentConfig? = null

    override val state: FragmentConfig?
        get() = sheetConfig

    fun invokeCallback() {
        // Does nothing until setCallback has been called.
        callback?.invoke()
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
}
