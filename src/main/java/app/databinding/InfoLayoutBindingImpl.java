/*
 * Binds the info screen: a root layout, a list whose adapter comes from the view model, and a card
 * found by ID. The only observed slot is the view model itself, with bit 0x1 for it and 0x2 for a
 * full invalidation. A view model change sets the list's adapter again, while the vertical divider
 * decoration is added only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import net.wsolution.ottochemie.R;

public class InfoLayoutBindingImpl extends InfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * logo_image_view has no binding tag, so mapBindings finds it by ID at index 2, and it becomes
     * the inherited cardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public InfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot, since the view model is the only observable watched here; its items are not
        // observed on their own.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both tests in executeBindings (0x3 and 0x2), so the first pass sets
                // the adapter and adds the divider.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.ui.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into mViewModel, the field executeBindings reads; slot 0 makes whole-object
     * notifications from this view model mark bit 0x1.
     */
    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.info.InfoViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.info.InfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A nonzero field id is ignored, so the adapter is read again only when the whole view model
     * reports a change or is replaced.
     */
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.info.InfoViewModel ViewModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        image.pager.ItemAdapter<com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel> viewModelItems = null;
        com.galtezo.otto.fugensimulator.ui.info.InfoViewModel viewModel = mViewModel;

        // Either bit reads the items again; with no view model the adapter is null and setAdapter
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(viewModelItems);
        }
        // Only bit 0x2, set by invalidateAll, adds the decoration, so replacing the view model
        // does not add it again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingsKt.addItemDecoration(this.mboundView1, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
