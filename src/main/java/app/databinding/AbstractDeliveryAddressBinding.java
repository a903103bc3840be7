/*
 * Base for the delivery-address binding, holding only the DeliveryAddressViewModel that
 * DeliveryAddressBinding.setViewModel stores after registering it as observable slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressViewModel;

public abstract class AbstractDeliveryAddressBinding extends ViewDataBinding {

    protected DeliveryAddressViewModel viewModel;

    protected AbstractDeliveryAddressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
