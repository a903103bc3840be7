/*
 * Holds the input layout and edit text of one text-input item, with an abstract setter that a
 * containing binding calls to hand it an item view model. The constructor only stores the two
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

public abstract class TextInputItemBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    protected OttoTextInputItemViewModel mViewModel;

    protected TextInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout inputLayout
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.editText = editText;
    }
    /**
     * A containing binding calls this from its own executeBindings, and may pass null when it has
     * no model.
     */
    public abstract void setViewModel(OttoTextInputItemViewModel viewModel);
}
