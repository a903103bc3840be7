/*
 * Hosts the send-order screen: it binds the fragment_send_order layout to a SendOrderViewModel
 * built by the factory, and empties its view cache map once the base class has torn down the view.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.sendorder

import android.view.View
import app.databinding.SendOrderBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class SendOrderFragment : OttoFragment<SendOrderBinding, SendOrderViewModel>() {

    override val layoutId: Int = R.layout.fragment_send_order

    override val viewModelFactory: () -> SendOrderViewModel = { SendOrderViewModel() }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
