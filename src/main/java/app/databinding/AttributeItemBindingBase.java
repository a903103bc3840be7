/*
 * Holds the name, value and detail text views that a subclass binding receives from its layout,
 * along with the item's view model field. The constructor only passes the binding component, root
 * and slot count to ViewDataBinding and keeps the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel;

public abstract class AttributeItemBindingBase extends ViewDataBinding {
    public final TextView nameText;
    public final TextView valueText;
    public final TextView detailText;
    /**
     * Set and read only by a subclass; nothing in this class assigns it, so it stays null until
     * one does.
     */
    protected AttributeItemViewModel mViewModel;

    protected AttributeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView valueText
        , TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
