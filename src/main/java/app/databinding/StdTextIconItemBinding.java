/*
 * Base for a text-and-icon item binding. It exposes a recycler view, a container layout, an icon
 * image view and a label text view from the layout, and holds an item view model field for
 * subclasses. Each view reference is set once in the constructor and cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel;

public abstract class StdTextIconItemBinding extends ViewDataBinding {
    protected StdTextIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, RelativeLayout container, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
    public final RecyclerView recycler;
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView label;
    protected StdTextIconItemViewModel itemModel;

}
