/*
 * Binds a RecommendationItemViewModel to a single LinearLayout root by passing the value of the
 * ObservableBoolean from getEnabled to ViewBindingsKt.setVisible. setViewModel and the two change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-registers the observable and pushes its value to the view. Bit 0x1 tracks
 * the flag, 0x2 the view model and 0x4 a full invalidation, and any of them leads to the same
 * single update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel;

public class RecommendationItemBindingImpl extends RecommendationItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout itemRootView;

    public RecommendationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for one bound view, which lands at index 0 of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecommendationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the flag from getEnabled and 1 for the view model.
        super(bindingComponent, root, 2);
        this.itemRootView = (LinearLayout) bindings[0];
        this.itemRootView.setTag(null);
        setRootTag(root);
        // The first pass is requested here so the view reflects the model before any setter runs;
        // this replaces the all-ones starting value of the flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel ViewModel) {
        // Registering the new model in slot 1 also drops the listener on any previous model, so
        // only the current one can mark the binding dirty.
        updateRegistration(1, ViewModel);
        this.recommendationModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change here; other property ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean SelectedFlag, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean selectedFlag = null;
        boolean SelectedFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = false;
        RecommendationItemViewModel viewModel = recommendationModel;

        // Mask 0x7 covers all three bits, so any change re-reads getEnabled and re-registers slot
        // 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    selectedFlag = viewModel.getEnabled();
                }
                // Passing null when there is no model unregisters slot 0, so an old flag stops
                // triggering rebinds.
                updateRegistration(0, selectedFlag);


                if (selectedFlag != null) {
                        SelectedFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = selectedFlag.get();
                }
        }

            if ((dirtyFlags & 0x7L) != 0) {
                // Example: with no model, or a flag holding false, false is passed; after the flag
                // flips to true only bit 0x1 is set and this call receives true.
                ViewBindingsKt.setVisible(this.itemRootView, SelectedFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0);
            }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
