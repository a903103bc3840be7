/*
 * Base for a products pager binding. It exposes the ViewPager from the layout and holds the
 * products view model that ProductsPagerBindingImpl binds to the pager's adapter and current page.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtezo.otto.fugensimulator.ui.products.ProductsViewModel;

public abstract class ProductsPagerBinding extends ViewDataBinding {
    protected ProductsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
    public final ViewPager pager;
    protected ProductsViewModel productsModel;

}
