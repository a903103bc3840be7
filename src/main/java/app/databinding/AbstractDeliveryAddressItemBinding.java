/*
 * Declares the base binding for a delivery-address item layout: the address text view is a public
 * final field, and a protected view-model slot is left for a concrete binding to set and read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel;

public abstract class AbstractDeliveryAddressItemBinding extends  ViewDataBinding {
    // views
    @NonNull
    public final TextView addressView;
    // variables
    protected DeliveryAddressItemViewModel viewModel;
    protected AbstractDeliveryAddressItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView addressView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.addressView = addressView;
    }
}
