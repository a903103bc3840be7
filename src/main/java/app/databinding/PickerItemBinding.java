/*
 * Abstract base binding for a picker row. It exposes the row's one TextView and keeps a
 * PickerItemViewModel in a protected field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.PickerItemViewModel;

public abstract class PickerItemBinding extends ViewDataBinding {

    public final TextView textView;

    protected PickerItemViewModel viewModel;

    protected PickerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
