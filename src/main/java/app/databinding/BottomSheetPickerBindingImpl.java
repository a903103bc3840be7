/*
 * Binds a bottom-sheet picker layout to a BottomSheetPickerViewModel by putting the model's item
 * adapter on a RecyclerView. The constructor maps the inflated views into a bindings array and
 * then calls invalidateAll, so the first executeBindings pass installs the adapter. Setting the
 * model through setVariable or setBottomSheetModel registers it as observed slot 0 and sets dirty
 * bit 0x1. A whole-object change notification from the model sets the same bit. executeBindings
 * takes and clears the dirty bits under the lock, then reapplies the adapter when bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerViewModel;

import image.pager.ItemAdapter;
import net.wsolution.ottochemie.R;

public class BottomSheetPickerBindingImpl extends BottomSheetPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The handle view is found by its id and put in binding slot 2, which the private
        // constructor casts to the MaterialButton passed to the superclass.
        sViewsWithIds.put(R.id.handle, 2);
    }
    // views
    private final RelativeLayout root;

    public BottomSheetPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has three slots: 0 is the root RelativeLayout, 1 the RecyclerView and
        // 2 the handle button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set by no change callback, so it only forces a full pass; executeBindings
            // tests mask 0x3, which covers both it and the model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BottomSheetPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BottomSheetPickerViewModel Model, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty; a notification for any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (1 == variableId) {
            setBottomSheetModel((BottomSheetPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomSheetModel(BottomSheetPickerViewModel Model) {
        // Moves observation in slot 0 to the new model, so its later notifications reach
        // onFieldChange with local id 0; a null model leaves the slot unobserved.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        BottomSheetPickerViewModel Model = this.viewModel;
        // localize variables
        ItemAdapter<OttoItemViewModel> ModelItemsGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the adapter stays null, and setAdapter(null) removes any adapter
            // that was set before.
            if (Model != null) {
                // read Model.items
                ModelItemsGet = Model.getItems();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(ModelItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
