/*
 * Binds one checkable text row to its item view model. The title shows the model's text, a click
 * anywhere on the row goes to the model's click listener, and a check icon is visible only while
 * the model's checked flag is true. setModel and the observable callbacks only set dirty bits and
 * request a rebind, and executeBindings reads the model and writes the views later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.CheckableTextItemViewModel;

public class CheckableTextItemBindingImpl extends CheckableTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    /**
     * Bit 0x1 is the checked flag, 0x2 the model and 0x4 a full rebind. The value is all ones
     * until invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    private final ImageView iconView;

    public CheckableTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three views: the root layout at 0, the title at 1 and the icon at 2. The base class
        // is given the title and a count of two watched sources.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CheckableTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((CheckableTextItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, a whole-value change of the checked flag, by setting 0x1. Any
     * other id is ignored.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(CheckableTextItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((CheckableTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CheckableTextItemViewModel Model) {
        // Slot 1 now watches the new model, so a whole change to it sets 0x2.
        updateRegistration(1, Model);
        this.itemModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a change made during binding schedules
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ModelSelectedValue = false;
        String ModelText = null;
        ObservableBoolean Selected = null;
        CheckableTextItemViewModel Model = itemModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelected = false;
        View.OnClickListener ModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Text and click listener depend only on the model object, so they are read under
                // 0x6. A change of just the checked flag (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                        ModelText = null;
                    if (Model != null) {
                        // read Model.Text
                        ModelText = Model.getText();
                        // read Model.ClickListener
                        ModelClickListener = Model.getClickListener();
                    }
                }
                // The checked flag is re-read on any bit and slot 0 is re-registered, so after a
                // model swap the row listens to the new model's flag.
                if (Model != null) {
                    // read Model.Checked
                    Selected = Model.getChecked();
                }
                updateRegistration(0, Selected);


                if (Selected != null) {
                    // read Model.Checked.Value
                    ModelSelectedValue = Selected.get();
                }
            androidxDatabindingViewDataBindingSafeUnboxModelSelected = ModelSelectedValue;
        }
        // With a null model this clears the row's click listener and sets the title to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(ModelClickListener);
            TextViewBindingAdapter.setText(this.title, ModelText);
        }
        // For example, when the checked flag turns true, dirtyFlags is 0x1, so only this
        // visibility call runs and the icon is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setVisible(this.iconView, androidxDatabindingViewDataBindingSafeUnboxModelSelected);
        }
    }
}
