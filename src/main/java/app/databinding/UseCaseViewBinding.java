/*
 * Shows a use-case view model as a header text, a RecyclerView fed by the model's adapter and an
 * included empty_state layout, all inside a RelativeLayout. Three local slots are observed: 0 the
 * empty-state view model, 1 the header ObservableField and 2 the use-case view model itself, each
 * setting bit 1 << slot, while invalidateAll sets 0x8. executeBindings re-reads only the
 * properties whose mask meets a set bit, pushes them to the views and the nested empty-state
 * binding, and finally runs that nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import image.pager.ItemAdapter;
import app.ui.ViewBindingsKt;
import com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;

public class UseCaseViewBinding extends AbstractUseCaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Four slots: 0 the root, 1 the header text, 2 the RecyclerView and 3 the empty_state
        // include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {3},
            new int[] {net.wsolution.ottochemie.R.layout.empty_state});
        viewIdMap = null;
    }
    /**
     * Kept here because the base constructor only receives the header TextView; the other views
     * are private to this class.
     */
    @NonNull
    private final EmptyStateBinding emptyStateBinding;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.RelativeLayout emptyStateContainer;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;
    public UseCaseViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private UseCaseViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observed local slots; only bindings[1] goes to the base, where it
        // becomes nameView.
        super(bindingComponent, root, 3, (TextView) bindings[1]);
        this.emptyStateContainer = (RelativeLayout) bindings[0];
        this.emptyStateContainer.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[3];
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.emptyStateBinding);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeViewModelEmptyState(com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Fires when the header field's value changes, so the header text can update without the whole
     * view model being replaced.
     */
    private boolean onChangeViewModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the empty-state binding counts as pending for this one.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings, so the next pass reads all
                // properties, sets the adapter and adds the divider decoration.
                mDirtyFlags = 0x8L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel ViewModel) {
        // Slot 2 listens to the view model itself; a field id 0 notification from it sets 0x4,
        // which meets every inner mask and re-reads all properties.
        updateRegistration(2, ViewModel);
        this.model = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // localize variables for thread safety
        // ViewModel.items
        ItemAdapter viewModelItems = null;
        // ViewModel.emptyState
        EmptyStateViewModel viewModelEmptyState = null;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        UseCaseViewModel viewModel = model;
        // ViewModel.headerTitle.get()
        java.lang.String viewModelHeaderTitleGet = null;
        // ViewModel.headerTitle
        ObservableField<String> viewModelHeaderTitle = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xf covers every bit; the inner masks then choose which reads to do: 0xc for items, 0xd
        // for emptyState and 0xe for headerTitle.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            // read ViewModel.items
                            viewModelItems = viewModel.getItems();
                    }
                }
                // Bit 0x1 alone, from the empty-state model reporting a change, also re-reads
                // getEmptyState, so a replaced empty-state object is picked up and its listener
                // moved.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read ViewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // With a null view model this unregisters slot 0, and the nested binding then
                    // receives null.
                    updateRegistration(0, viewModelEmptyState);
                }
                // Example: setting the header value sets 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xc
                // and 0x2 & 0xd are zero, so only the header text is re-read and the adapter is
                // left untouched.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read ViewModel.headerTitle
                        viewModelHeaderTitle = viewModel.getHeaderTitle();
                    }
                    // Re-registering keeps slot 1 on whatever ObservableField getHeaderTitle now
                    // returns, or removes the listener when it returns null.
                    updateRegistration(1, viewModelHeaderTitle);
                    // A null field leaves the text null, which clears nameView.
                    if (viewModelHeaderTitle != null) {
                        // read ViewModel.headerTitle.get()
                        viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyStateBinding.setViewModel(viewModelEmptyState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setAdapter runs only for a new view model or a full refresh, so header or
            // empty-state changes never replace the adapter.
            this.recyclerView.setAdapter(viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Guarded by 0x8 alone, so a decoration is added only on a pass that follows
            // invalidateAll, such as the first after construction, and not each time the view
            // model changes.
            ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelHeaderTitleGet);
        }
        // Runs the nested empty-state binding in this same pass, after its model has been set.
        executeBindingsOn(emptyStateBinding);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.emptyState
        flag 1 (0x2L): ViewModel.headerTitle
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
