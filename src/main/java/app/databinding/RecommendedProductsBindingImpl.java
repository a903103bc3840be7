/*
 * Binds a recycler view of recommended products and an included empty-state binding to one model.
 * The model supplies an adapter and an empty-state model, which is handed to the child binding.
 * The empty-state model's request-state integer decides whether the list is hidden. Bits: 1
 * empty-state model changed, 2 its integer changed, 4 model set or changed, 8 full rebind. The
 * child's pending work and lifecycle owner are tied to this binding, and each pass finishes by
 * running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendedProductViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import image.pager.ItemAdapter;
import net.wsolution.ottochemie.R;

public class RecommendedProductsBindingImpl extends RecommendedProductsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray viewIds;

    static {
        // Slot 0, the root, includes the empty_state layout and its binding goes into slot 2 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"empty_state"}, new int[]{2}, new int[]{R.layout.empty_state});
        // No views are looked up by id alone.
        viewIds = null;
    }

    /**
     * All bits start set, so nothing counts as clean before invalidateAll() runs in the constructor.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;
    private final EmptyStateBinding emptyState;

    public RecommendedProductsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, viewIds));
    }

    private RecommendedProductsBindingImpl(DataBindingComponent component, View root, Object[] bindingObjects) {
        // 3 observable slots: 0 the empty-state model, 1 its integer, 2 the model; slot 1 of the
        // array is the recycler view.
        super(component, root, 3, (RecyclerView) bindingObjects[1]);


        this.root = (ConstraintLayout) bindingObjects[0];
        this.root.setTag(null);

        this.emptyState = (EmptyStateBinding) bindingObjects[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyState);

        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    /**
     * Bit 4 re-reads the adapter and the empty-state model and passes the latter on to the child.
     */
    private boolean onRecommendedProductChanged(RecommendedProductViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 1 re-reads the integer and passes the empty-state model to the child again, but leaves
     * the adapter alone.
     */
    private boolean onEmptyStateChanged(EmptyStateViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 2 only recomputes the list visibility; the child is not given its model again (mask 13
     * lacks bit 2).
     */
    private boolean onItemsChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        // Work waiting in the child also counts as pending here.
        return emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Invalidating the child too means a full rebind reaches both layouts.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyStateChanged((EmptyStateViewModel) object, fieldId);

            case 2:
                return onRecommendedProductChanged((RecommendedProductViewModel) object, fieldId);

            case 1:
                return onItemsChanged((ObservableInt) object, fieldId);

        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The child gets the same owner so its lifecycle-aware updates behave like this binding's.
        emptyState.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean set = true;
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setModel((RecommendedProductViewModel) variable);


        } else {
            set = false;
        }
        return set;
    }

    public void setModel(RecommendedProductViewModel model) {
        // Moves the slot 2 listener to the new model; null removes it.
        updateRegistration(2, model);

        this.mViewModel = model;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecommendedProductViewModel viewModel = this.mViewModel;

        int itemsValue = 0;
        ItemAdapter recommendedProductViewModelAdapter = null;
        EmptyStateViewModel emptyStateViewModel = null;
        ObservableInt items = null;
        if ((dirtyFlags & 15L) != 0) {

            // The adapter is read only on bit 4 or 8, matching the mask of the write below.
            if ((dirtyFlags & 12L) != 0)
                if (viewModel != null)

                    recommendedProductViewModelAdapter = viewModel.getItems();



            if (viewModel != null) {
                emptyStateViewModel = viewModel.getEmptyState();

            }
            // Slot 0 follows the current empty-state model, or is cleared when there is none.
            updateRegistration(0, emptyStateViewModel);


            if (emptyStateViewModel != null) {
                // The request-state integer of the empty-state model is what this binding observes
                // in slot 1.
                items = emptyStateViewModel.isRequestRunning();
            }
            updateRegistration(1, items);


            // A missing empty-state model or integer gives 0.
            itemsValue = items != null ? items.get() : 0;
        }


        if ((dirtyFlags & 13L) != 0)
            this.emptyState.setViewModel(emptyStateViewModel);

        if ((dirtyFlags & 12L) != 0)
            this.recyclerView.setAdapter(recommendedProductViewModelAdapter);

        // Runs only on a full rebind (bit 8).
        if ((dirtyFlags & 8L) != 0)
            ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);

        // Passes true when the value is 0 or missing; a value of 1 or 2 passes false.
        if ((dirtyFlags & 15L) != 0)
            ViewBindingsKt.setInvisible(this.recyclerView, itemsValue == 0);


        // Runs the child's pending bindings in this pass, after it has received its model above.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

}
