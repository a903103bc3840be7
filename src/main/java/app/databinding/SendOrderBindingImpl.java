/*
 * Binds a send-order view model's item adapter to a RecyclerView inside a LinearLayout root.
 * setViewModel, or a whole-object notification from the view model, sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings re-reads the adapter when either bit is set, and applies
 * the fixed-size and divider setup only for 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.productbasket.sendorder.SendOrderViewModel;

import image.pager.ItemAdapter;

public class SendOrderBindingImpl extends SendOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views; the two mapped slots are the root (0) and the list
     * (1).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final RecyclerView itemsRecyclerView;
    private long mDirtyFlags = -1;

    public SendOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable ids; only id 0, the view model, is registered.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsRecyclerView = (RecyclerView) bindings[1];
        this.itemsRecyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This full-rebind bit selects both the adapter block and the one-time list setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    private boolean onChangeViewModel(SendOrderViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SendOrderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (1 == variableId) {
            setViewModel((SendOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendOrderViewModel viewModel) {
        // Registering under id 0 routes this view model's notifications to onChangeViewModel; a
        // new model replaces the old registration.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.ui.productbasket.sendorder.SendOrderViewModel viewModel = this.viewModel;
        ItemAdapter<OttoItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the adapter null, and setAdapter(null) detaches any earlier
            // adapter from the list.
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemsRecyclerView.setAdapter(viewModelItems);
        }
        // Only a full invalidate reaches this block, so swapping the view model repeats neither
        // the fixed-size call nor the divider decoration.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingsKt.setFixedSize(this.itemsRecyclerView, true);
            ViewBindingsKt.addItemDecoration(this.itemsRecyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
    }
}
