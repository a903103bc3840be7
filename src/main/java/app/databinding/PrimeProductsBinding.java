/*
 * Abstract base binding that exposes the empty-text TextView and holds a PrimeProductsViewModel
 * for its subclass; the constructor stores the view after handing the root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.usecase.prime.PrimeProductsViewModel;

public abstract class PrimeProductsBinding extends ViewDataBinding {
    // views
    public final TextView emptyText;
    // variables
    protected PrimeProductsViewModel primeProductsModel;


    protected PrimeProductsBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;

    }
}
