/*
 * Abstract binding for the basket orders screen, with a bindable OrdersViewModel. A concrete
 * subclass maps the layout's views and passes each one to the protected constructor. The
 * constructor stores them in public final fields, so screen code reads the views directly without
 * looking them up again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

/**
 * Views of the basket orders layout. The additional-information input, the address options, the
 * two checkboxes, the address row and the delivery address fields are bindings of included
 * layouts, so their own views are reached through those fields.
 */
public abstract class BasketOrdersBinding extends ViewDataBinding {

    @NonNull public final TextInputItemBinding headerLayout;
    @NonNull public final TextView totalText;
    @NonNull public final OrdersBinding bottomBar;
    /**
     * priceLayout and taxLayout share the type AbstractCheckBoxItemBinding, so each is told apart
     * only by its position in the constructor.
     */
    @NonNull public final AbstractCheckBoxItemBinding priceLayout;
    @NonNull public final BasketAddressBinding listContainer;
    @NonNull public final TextView subtotalText;
    @NonNull public final AbstractCheckBoxItemBinding taxLayout;
    /**
     * checkoutButton and cancelButton are both MaterialButton, so their order in the constructor
     * call decides which field gets which button.
     */
    @NonNull public final MaterialButton checkoutButton;
    @NonNull public final MaterialButton cancelButton;
    @NonNull public final AlternativeAddressFieldsBinding emptyState;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout contentRoot;
    @NonNull public final ConstraintLayout footerRoot;
    @NonNull public final RecyclerView ordersList;

    @Bindable protected OrdersViewModel viewModel;

    /**
     * Several parameters share a type (three TextViews, two AbstractCheckBoxItemBindings, two
     * MaterialButtons and two ConstraintLayouts), so swapped arguments still compile and silently
     * assign the wrong views.
     */
    protected BasketOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputItemBinding headerLayout, TextView totalText, OrdersBinding bottomBar,
            AbstractCheckBoxItemBinding priceLayout, BasketAddressBinding listContainer, TextView subtotalText,
            AbstractCheckBoxItemBinding taxLayout, MaterialButton checkoutButton, MaterialButton cancelButton,
            AlternativeAddressFieldsBinding emptyState, TextView titleText, ConstraintLayout contentRoot,
            ConstraintLayout footerRoot, RecyclerView ordersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.totalText = totalText;
        this.bottomBar = bottomBar;
        this.priceLayout = priceLayout;
        this.listContainer = listContainer;
        this.subtotalText = subtotalText;
        this.taxLayout = taxLayout;
        this.checkoutButton = checkoutButton;
        this.cancelButton = cancelButton;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.contentRoot = contentRoot;
        this.footerRoot = footerRoot;
        this.ordersList = ordersList;
    }
}
