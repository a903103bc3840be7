/*
 * Base class that holds the ViewPager of a product basket layout and a view model field for
 * subclasses; the constructor only stores the pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel;

public abstract class ProductBasketViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    protected ProductBasketViewModel mViewModel;
    protected ProductBasketViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
