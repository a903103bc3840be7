/*
 * Abstract binding for the send-order layout that holds only a bindable SendOrderViewModel. It
 * declares no view fields, and its constructor just forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.sendorder.SendOrderViewModel;

public abstract class SendOrderBinding extends ViewDataBinding {

    @Bindable protected SendOrderViewModel viewModel;

    protected SendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
