/*
 * Abstract base for the empty-state layout binding. It holds a title text, a progress bar and an
 * icon, all found in the inflated layout, plus the bindable view model field that a concrete
 * subclass fills through setViewModel. ProductSuggestionsBindingImpl includes this layout and
 * passes its own view model's empty state in through that setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView iconView;
    @Bindable
    protected EmptyStateViewModel mViewModel;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.ProgressBar progressBar
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.iconView = iconView;
    }
    public abstract void setViewModel(@Nullable com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel viewModel);
}
