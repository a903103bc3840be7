/*
 * Abstract base for the prime item layout binding. It stores five views found in the layout (a
 * title, a logo image, a subtitle, a product list and the root layout) and a bindable view model
 * field that a concrete subclass reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.usecase.prime.PrimeItemViewModel;

public abstract class PrimeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView subTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    protected PrimeItemViewModel mViewModel;

    /**
     * The views arrive already located; _localFieldCount goes to ViewDataBinding and sets how many
     * observable slots a subclass may register.
     */
    protected PrimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.ImageView logoImage
        , android.widget.TextView subTitleView, androidx.recyclerview.widget.RecyclerView productList
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.subTitleView = subTitleView;
        this.productList = productList;
        this.rootLayout = rootLayout;
    }
}
