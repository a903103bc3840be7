/*
 * Hosts the success screen: it binds fragment_success to a SuccessViewModel built by the factory,
 * and clears its view cache map after the base class destroys the view.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.success

import android.view.View
import app.databinding.SuccessBindingBase
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class SuccessFragment: OttoFragment<SuccessBindingBase, SuccessViewModel>() {

    override val layoutId: Int = R.layout.fragment_success

    override val viewModelFactory: () -> SuccessViewModel = { SuccessViewModel() }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
