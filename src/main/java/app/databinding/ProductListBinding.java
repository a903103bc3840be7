/*
 * Binds the product list view model to a ConstraintLayout that holds a title, a RecyclerView and
 * an included empty_state layout, whose own binding is nested in this one. Four observables sit in
 * numbered slots: the empty-state model, its ObservableInt, the view model and its loading flag.
 * Each change sets a bit in mDirtyFlags, and executeBindings then rebinds only the affected views.
 * The ObservableInt and the loading flag together decide whether the list is hidden. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the nested binding, which is executed at
 * the end of each of this binding's passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.ui.productlist.ProductListViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import productlist.ProductListAdapter;

public class ProductListBinding extends AbstractProductListBinding {

    /**
     * The root at index 0 includes the empty_state layout, which mapBindings places at index 3 of
     * the four bindings as a binding object rather than a view.
     */
    private static final IncludedLayouts INCLUDES =
            new IncludedLayouts(
                    4
            );
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        INCLUDES.setIncludes(0, new String[]{"empty_state"}, new int[]{3}, new int[]{net.wsolution.ottochemie.R.layout.empty_state});
    }

    // views
    private final ConstraintLayout rootLayout;
    private final EmptyStateBinding emptyState;
    private final TextView emptyTitle;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10; the bit
     * meanings, including the two derived bits, are listed at the end.
     */
    private long mDirtyFlags = -1L;
    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the RecyclerView, which the parent class keeps as recyclerView.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyState = (EmptyStateBinding) bindings[3];
        // Registering the included binding as a child lets it take part in this binding's rebind
        // scheduling.
        setContainedBinding(this.emptyState);
        this.emptyTitle = (TextView) bindings[1];
        this.emptyTitle.setTag(null);
        this.recyclerView.setTag(null);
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
        // Pending work in the nested binding also counts, so callers see the pair as a single
        // unit.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. Every view mask in executeBindings contains it, so
            // one pass rebinds everything, and the nested binding is invalidated along with this
            // one.
            mDirtyFlags = 16L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * As in each handler here, only field id 0 sets the bit; any other id returns false.
     */
    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(EmptyStateViewModel EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsFlag(ObservableInt ItemsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 empty-state model, 1 its ObservableInt, 2
        // view model, 3 loading flag.
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyState((EmptyStateViewModel) object, fieldId);
            }
            case 1: {
                return onChangeItemsFlag((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((ProductListViewModel) object, fieldId);
            }
            case 3: {
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductListViewModel ViewModel) {
        // Slot 2 watches the view model, and bit 0x4 makes the next pass re-read its empty state,
        // adapter and loading flag.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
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
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTitle = false;
        EmptyStateViewModel emptyState = null;
        ProductListViewModel viewModel = this.viewModel;
        boolean viewModelEmpty = false;
        ObservableInt ItemsFlag = null;
        boolean itemsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;
        ProductListAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                emptyState = viewModel.getEmptyState();
            }
            updateRegistration(0, emptyState);

            if (emptyState != null) {
                // The ObservableInt comes from isRequestRunning and is registered in slot 1, so
                // any change to it re-evaluates whether the list is hidden.
                ItemsFlag = emptyState.isRequestRunning();
            }
            updateRegistration(1, ItemsFlag);

            // A missing view model, empty state or int counts as 0. Example: get() returning 3
            // makes itemsEmpty false and sets 0x20; get() returning 0, or no int at all, makes
            // itemsEmpty true and sets 0x40.
            itemsEmpty = (ItemsFlag != null ? ItemsFlag.get() : 0) == 0;
            if((dirtyFlags & 0x1fL) != 0) {
                if(itemsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The adapter is not observed, so it is replaced only when the view model is set or
            // after invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.loadingVisible
                        viewModelLoadingFlag = viewModel.getLoadingVisible();
                    }
                updateRegistration(3, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    showTitle = viewModelLoadingFlag.get();
                }
            }
        }
        // The loading flag is read again here because a change to only the empty state or its int
        // skips the 0x1c branch above. Example: 0x2 with get() returning 0 becomes 0x42, the flag
        // is read here, and a false value makes viewModelEmpty true, while the title is left alone
        // because 0x42 shares no bit with 0x1c.
        if ((dirtyFlags & 0x40L) != 0) {

                if(viewModel != null) {
                    // read ViewModel.loadingVisible
                    viewModelLoadingFlag = viewModel.getLoadingVisible();
                }
            updateRegistration(3, viewModelLoadingFlag);


            if (viewModelLoadingFlag != null) {
                showTitle = viewModelLoadingFlag.get();
            }
                viewModelEmpty = !showTitle;
        }
        // the list is hidden only when there are no items and nothing is loading
        if ((dirtyFlags & 0x1fL) == 0 || !itemsEmpty) {
            viewModelEmpty = false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The nested binding receives the empty state when that state, the view model or the
            // full-rebind bit changed, and receives null when the view model is missing.
            this.emptyState.setViewModel(emptyState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The title's visibility follows the loading flag directly; with no view model or no
            // flag, false is passed.
            app.ui.ViewBindingsKt.setVisible(this.emptyTitle, showTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // No observable sets 0x10, so the decoration step runs only on passes after
            // invalidateAll.
            app.ui.ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // viewModelEmpty can be true only through the 0x40 branch, and only when the loading
            // flag is false or missing.
            app.ui.ViewBindingsKt.setInvisible(this.recyclerView, viewModelEmpty);
        }
        // The nested binding is executed last in every pass, after it may have received a new
        // model just above.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): itemsFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): loadingFlag
        flag 4 (0x10L): null
        flag 5 (0x20L): itemsFlag is not zero
        flag 6 (0x40L): itemsFlag is zero
    flag mapping end*/
}
