/*
 * Holds the container and title text that a subclass binds, plus the success view model it sets;
 * the constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.success.SuccessViewModel;

public abstract class SuccessBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView titleText;
    /**
     * Assigned by the subclass's setViewModel and read in executeBindings; it may be null.
     */
    protected SuccessViewModel mViewModel;

    protected SuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
}
