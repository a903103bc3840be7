/*
 * Base for the product list screen binding. The subclass constructor supplies the RecyclerView,
 * and the ProductListViewModel sits in a protected field with no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.productlist.ProductListViewModel;

public abstract class AbstractProductListBinding extends ViewDataBinding {

    protected ProductListViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;
    protected AbstractProductListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
