/*
 * Abstract binding for an all-products layout: it keeps the included product item binding and an
 * empty-state text view in final fields, and holds a bindable AllProductsViewModel for subclasses
 * to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.products.AllProductsViewModel;

public abstract class AllProductsBinding extends ViewDataBinding {

    @NonNull public final ProductItemBinding productItem;
    @NonNull public final TextView emptyText;

    @Bindable protected AllProductsViewModel viewModel;

    protected AllProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProductItemBinding productItem, TextView emptyText) {
        // The base binding is built first, and then the two view references are stored once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.productItem = productItem;
        this.emptyText = emptyText;
    }
}
