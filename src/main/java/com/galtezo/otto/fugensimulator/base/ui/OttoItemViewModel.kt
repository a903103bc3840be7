/*
 * Base for item view models that name their layout id; refresh only calls notifyChange from the
 * base class.
 */
package com.galtezo.otto.fugensimulator.base.ui

import com.galtezo.otto.fugensimulator.core.ui.BaseViewModel

abstract class OttoItemViewModel : BaseViewModel() {

    abstract val layoutId: Int

    fun refresh() {
        notifyChange()
    }

}
