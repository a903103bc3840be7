/*
 * Base for a checkable text row binding. It exposes the row's title text view and holds the item
 * view model that CheckableTextItemBindingImpl binds to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.CheckableTextItemViewModel;

public abstract class CheckableTextItemBinding extends ViewDataBinding {
    protected CheckableTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public final TextView title;
    protected CheckableTextItemViewModel itemModel;

}
