/*
 * Abstract base binding for a recommended-product list row. It holds final references to the row's
 * buttons, texts, image, container and nested RecyclerView. Subclasses bind a
 * ProductListItemViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel;

public abstract class ProductListItemBinding extends ViewDataBinding {

    public final ImageButton openButton;

    public final RecyclerView recyclerView;

    public final TextView nameView;

    public final ImageButton toggleButton;

    public final TextView nameRestText;

    public final RelativeLayout containerLayout;

    public final ImageView imageView;

    public final TextView descriptionView;

    /**
     * The constructor leaves this null. Subclasses set it when binding.
     */
    protected ProductListItemViewModel viewModel;

    /**
     * Views are matched by position. openButton and toggleButton share a type, as do the three
     * TextViews, so misordered arguments compile silently.
     */
    protected ProductListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton openButton, RecyclerView recyclerView, TextView nameView, ImageButton toggleButton, TextView nameRestText, RelativeLayout containerLayout, ImageView imageView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.openButton = openButton;
        this.recyclerView = recyclerView;
        this.nameView = nameView;
        this.toggleButton = toggleButton;
        this.nameRestText = nameRestText;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
    }
}
