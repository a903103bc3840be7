/*
 * Binds a StdTextViewModel to a layout with a text view, a RecyclerView and an included
 * empty_state layout. The model's subtitle field fills the text, its adapter fills the list, and
 * its empty-state model is passed to the include. That model's isRequestRunning int also decides
 * what setInvisible receives for the list. mDirtyFlags uses 0x1 for the empty-state model, 0x2 for
 * the subtitle field, 0x4 for that int, 0x8 for the view model and 0x10 for a full refresh.
 * executeBindings rereads only what the set bits require, re-registers observers on what it reads,
 * then flushes the include in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galtezo.otto.fugensimulator.ui.sealglueprime.StdTextViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;

import app.ui.ViewBindingsKt;
import image.pager.ItemAdapter;

public class StdTextBindingImpl extends StdTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The empty_state include sits directly under view 0, the root, and fills slot 3 of the
        // 4-slot view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"empty_state"},
            new int[] {3},
            new int[] {net.wsolution.ottochemie.R.layout.empty_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final EmptyStateBinding mEmptyStateBinding;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    // property
    private long mDirtyFlags = -1L;

    public StdTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the text view, 2 the RecyclerView and 3 the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                StdTextBindingImpl.sIncludes, StdTextBindingImpl.sViewsWithIds));
    }
    private StdTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 the empty-state model, 1 the subtitle field, 2 the isRequestRunning
        // int and 3 the view model.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEmptyStateBinding = (EmptyStateBinding) bindings[3];
        // Makes the include contained in this binding so its rebind requests go through this
        // binding's pass.
        setContainedBinding(mEmptyStateBinding);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with 0x10, which also adds the divider decoration on the first pass.
        invalidateAll();
    }

    /**
     * Sets the flag that rebinds everything, invalidates the included binding and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so a full refresh has to reach it as well.
        mEmptyStateBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return <code>true</code> if any dirty flag is set or the included binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here because executeBindings flushes it.
        if (mEmptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 0 sets 0x1, slot 2 sets 0x4 and slot 3 sets 0x8; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateModel((EmptyStateViewModel) object, fieldId);
            case 1 :
                return onChangeTitleString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEmptyStateVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStdTextModel((StdTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateModel(EmptyStateViewModel emptyStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleString(ObservableField<String> titleString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateVisibility(ObservableInt emptyStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStdTextModel(StdTextViewModel stdTextModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so observers inside the include use the same lifecycle owner.
        mEmptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((StdTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StdTextViewModel ViewModel) {
        // Slot 3 follows the new model; 0x8 is in every mask, so all parts are reread.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyStateVisibilityValue = 0;
        boolean emptyStateVisibilityZero = false;
        ItemAdapter viewModelAdapter = null;
        EmptyStateViewModel viewModelEmptyStateModel = null;
        ObservableField<String> viewModelTitle = null;
        String titleStringF = null;
        ObservableInt emptyStateVisibility = null;
        StdTextViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18: the adapter itself is not observed, so it is reread only on a full refresh or
            // a view model change.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelAdapter = viewModel.getItems();
                }
            }

            // 0x1d (0x10 | 0x8 | 0x4 | 0x1): slot 0 follows the model from getEmptyState and slot
            // 2 the int from its isRequestRunning, so a change in either, or a new view model,
            // recomputes whether the int is 0.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmptyState()
                    viewModelEmptyStateModel = viewModel.getEmptyState();
                }
                updateRegistration(0, viewModelEmptyStateModel);


                if (viewModelEmptyStateModel != null) {
                    // read viewModel.getEmptyState().isRequestRunning()
                    emptyStateVisibility = viewModelEmptyStateModel.isRequestRunning();
                }
                updateRegistration(2, emptyStateVisibility);


                if (emptyStateVisibility != null) {
                    // read viewModel.getEmptyState().isRequestRunning().get()
                    emptyStateVisibilityValue = emptyStateVisibility.get();
                }


                // read viewModel.getEmptyState().isRequestRunning().get() == 0
                emptyStateVisibilityZero = (emptyStateVisibilityValue) == (0);
            }

            // 0x1a rereads getSubtitle into slot 1; a null model or field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelTitle = viewModel.getSubtitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getSubtitle().get()
                    titleStringF = viewModelTitle.get();
                }
            }
        }
        // 0x19 leaves out 0x4: a change of the int alone does not hand the model to the include
        // again; it only reaches setInvisible below.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mEmptyStateBinding.setViewModel(viewModelEmptyStateModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mRecyclerView.setAdapter(viewModelAdapter);
        }
        // Only the full-refresh bit adds the vertical divider, so a new view model does not add
        // another.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingsKt.addItemDecoration(this.mRecyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        // Example: with no empty-state model the int stays 0, so setInvisible receives true; if
        // isRequestRunning holds 1, it receives false.
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindingsKt.setInvisible(this.mRecyclerView, emptyStateVisibilityZero);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView, titleStringF);
        }
        // The include is flushed last, after it received its model above, so both update in one
        // pass.
        executeBindingsOn(mEmptyStateBinding);
    }
}
