/*
 * Binds one picker row: a RelativeLayout root whose TextView shows the view model's label and
 * whose clicks are passed on to that view model. setViewModel stores the model, observes it in
 * slot 0 and marks bit 0x1 dirty. A change notification from the model on field 0 marks the same
 * bit through onFieldChange. executeBindings then takes and clears the dirty bits under the object
 * lock, rereads the label when bit 0x1 or the full-rebind bit 0x2 is set, and attaches the click
 * listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.PickerItemViewModel;

public class PickerItemBindingImpl extends PickerItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray unusedViewIdMap;
    static {
        sIncludes = null;
        unusedViewIdMap = null;
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    // Notifies to invalidate the Binding Object if there are any values changed.
    private long dirtyFlags = -1L;

    public PickerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-entry array: index 0 is the root layout and index 1 the label
        // TextView. There are no included layouts and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, unusedViewIdMap));
    }
    private PickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the view model, which is how
        // onFieldChange and setViewModel use it.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // invalidateAll replaces the -1 start value with 0x2, so the first pass both reads the
        // label (mask 0x3) and wires the click listener (mask 0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted and any other id returns false; a value of another
            // type fails the cast with a ClassCastException.
            if (1 == variableId) {
                setViewModel((PickerItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((PickerItemViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(PickerItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false and leaves
        // the flags unchanged.
        switch (fieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        PickerItemViewModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x1, so the label is reread and set but the
        // listener is not attached again. A null model leaves label null, and that null is handed
        // to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLabel()
                    label = viewModel.getLabel();
                }
        }
        // The listener object is final and never replaced, so attaching it once per full rebind is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PickerItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.performClick();
        }
    }

    public void setViewModel(PickerItemViewModel ViewModel) {
        // updateRegistration moves slot 0's listener to the new model, so notifications from the
        // previous model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
