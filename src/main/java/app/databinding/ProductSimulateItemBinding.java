/*
 * Abstract binding for a product simulation item: it exposes two image views and a label text view
 * as final fields and keeps a bindable ProductSimulateItemViewModel for subclasses to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productdetail.ProductSimulateItemViewModel;

public abstract class ProductSimulateItemBinding extends ViewDataBinding {

    @NonNull public final ImageView imageLeft;
    @NonNull public final ImageView imageRight;
    @NonNull public final TextView labelText;

    @Bindable protected ProductSimulateItemViewModel viewModel;

    protected ProductSimulateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageLeft, ImageView imageRight, TextView labelText) {
        // _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
        // subclass can register with updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.labelText = labelText;
    }
}
