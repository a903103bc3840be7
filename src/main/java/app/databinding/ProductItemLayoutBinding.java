/*
 * Base class for a product item layout binding with no view fields of its own, only a view model
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel;

public abstract class ProductItemLayoutBinding extends ViewDataBinding {
    protected ProductItemViewModel mViewModel;
    protected ProductItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
