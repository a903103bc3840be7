/*
 * Base class that holds the ViewPager of a consumption layout and a view model field for
 * subclasses to fill; the constructor only stores the pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel;

public abstract class ConsumptionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected ConsumptionViewModel mViewModel;
    protected ConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
