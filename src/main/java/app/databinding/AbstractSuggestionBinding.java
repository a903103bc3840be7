/*
 * Base binding for a suggestions screen: a suggestions list, three text views for title, subtitle
 * and empty state, and the binding of an included product-item layout, plus a protected view-model
 * slot. The constructor hands the root to the superclass and stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel;

public abstract class AbstractSuggestionBinding extends  ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView suggestionsList;
    /**
     * This is the binding of a nested included layout rather than a view, so that layout's views
     * are reached through it.
     */
    @NonNull
    public final ProductItemBinding productItem;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView emptyView;
    // variables
    protected SuggestionViewModel viewModel;
    protected AbstractSuggestionBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView suggestionsList
        , ProductItemBinding productItem
        , TextView titleView
        , TextView subtitleView
        , TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.suggestionsList = suggestionsList;
        this.productItem = productItem;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
    }
}
