/*
 * Pairs the delivery address layout with its view model through the generic OttoFragment base.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address

import app.databinding.AbstractDeliveryAddressBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class DeliveryAddressFragment : OttoFragment<AbstractDeliveryAddressBinding, DeliveryAddressViewModel>(){
    override val layoutId: Int = R.layout.fragment_delivery_address
    /**
     * A lambda rather than an instance, so a model is built only when it is invoked.
     */
    override val viewModelFactory: () -> DeliveryAddressViewModel = { DeliveryAddressViewModel() }
}
