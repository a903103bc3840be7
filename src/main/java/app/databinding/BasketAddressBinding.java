/*
 * Declares the views shared by bindings of a basket address layout, namely a title, a subtitle and
 * an icon fixed at construction, plus the orders view model field that subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

public abstract class BasketAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    protected OrdersViewModel mViewModel;
    protected BasketAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
    /**
     * The annotation allows null, so implementations must handle having no view model.
     */
    public abstract void setViewModel(@Nullable OrdersViewModel ViewModel);
}
