/*
 * Abstract base for the recommended products layout binding: it keeps the one RecyclerView found
 * in the layout and a bindable view model field that a concrete subclass stores and binds to that
 * list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendedProductViewModel;

public abstract class RecommendedProductsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected RecommendedProductViewModel mViewModel;

    protected RecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
