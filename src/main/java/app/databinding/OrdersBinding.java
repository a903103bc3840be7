/*
 * Abstract base binding for an orders layout. It exposes the title text, three material buttons,
 * two guidelines and a divider as public final fields, and keeps an OrdersViewModel for
 * subclasses. The constructor passes the component, root and local field count to ViewDataBinding,
 * then stores each view it is handed. Subclasses must implement setOrdersModel, which is how the
 * model reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

public abstract class OrdersBinding extends ViewDataBinding {
    // views
    public final TextView titleText;
    public final MaterialButton firstButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final View divider;
    // variables
    protected OrdersViewModel ordersModel;


    protected OrdersBinding(Object _bindingComponent, View _root,
                            int _localFieldCount
        , TextView titleText
        , MaterialButton firstButton
        , Guideline startGuideline
        , Guideline endGuideline
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;

    }
    public abstract void setOrdersModel(OrdersViewModel OrdersModel);
}
