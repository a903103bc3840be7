/*
 * Binds a PrimeProductsViewModel to a layout made of a product recycler, an empty-text view and an
 * included empty-state binding. Besides the model (local field 2), it observes the model's empty
 * state (field 0) and that state's isRequestRunning counter (field 1). It re-registers both on
 * each pass, so the observed chain follows whichever objects are current. Change callbacks set
 * bits in dirtyFlags under the lock, and executeBindings takes and clears them, applying only the
 * setters whose masks match. The constructor ends with invalidateAll, so the first pass also adds
 * the divider decoration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ViewBindingsKt;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.usecase.prime.PrimeProductsViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import image.pager.ItemAdapter;

public class PrimeProductsBindingImpl extends PrimeProductsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayoutsHolder;
    private static final SparseIntArray viewsWithIdsHolder;
    static {
        // There are four slots: the root in slot 0 includes the empty state layout into slot 3,
        // and slots 1 and 2 hold the empty text and the recycler. No view is found by id alone.
        includedLayoutsHolder =
                new ViewDataBinding.IncludedLayouts(4);
        includedLayoutsHolder.setIncludes(
                0, new String[] {"empty_state"},
                new int[] {3}, new int[] {net.wsolution.ottochemie.R.layout.empty_state});
        viewsWithIdsHolder = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final EmptyStateBinding emptyStateBinding;
    private final androidx.recyclerview.widget.RecyclerView productsRecycler;

    // dirty flag
    private  long dirtyFlags = -1L;
    public PrimeProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayoutsHolder, viewsWithIdsHolder));
    }
    private  PrimeProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, matching cases 0 to 2 in onFieldChange; slot 1 becomes
        // the emptyText view.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateBinding = (app.databinding.EmptyStateBinding) bindings[3];
        this.setContainedBinding(emptyStateBinding);
        this.productsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.productsRecycler.setTag(null);
        // The empty text is held by the superclass, so its mapping tag is cleared here as well.
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it lies in every mask below, including the 0x8-only
                // decoration step.
                dirtyFlags = 0x8L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty state, 1 the running counter and 2 the model; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateModel(((EmptyStateViewModel) object), fieldId);
            case 1 :
                return onChangeItemsState(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangePrimeProductsModel(((PrimeProductsViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangePrimeProductsModel(PrimeProductsViewModel PrimeProductsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateModel(EmptyStateViewModel EmptyStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsState(androidx.databinding.ObservableInt ItemsState, int fieldId) {
        // A counter change sets 0x2, which only mask 0xf contains. The counter is re-read and
        // visibility is applied again, but the adapter, the text and the empty-state child are
        // left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPrimeProductsModel((PrimeProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setPrimeProductsModel(PrimeProductsViewModel PrimeProductsModel) {
        // Registering the model as local field 2 routes its property changes to
        // onChangePrimeProductsModel; a new model replaces the old registration.
        updateRegistration(2, PrimeProductsModel);
        this.primeProductsModel = PrimeProductsModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes raised during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrimeProductsViewModel model = primeProductsModel;
        boolean requestRunningIsZero = false;
        androidx.databinding.ObservableInt emptyStateRequestRunning = null;
        EmptyStateViewModel modelEmptyState = null;
        ItemAdapter<OttoItemViewModel> ModelProductItems;
        String emptyTextValue;

        // Mask 0xf covers every bit, so any change walks the model, the empty state and the
        // counter again to keep their registrations current.
        if ((dirtyFlags & 0xfL) != 0) {

            // Items and title are read only for a new model or a full rebind. Otherwise they stay
            // null but are never applied, because their setters are gated on the same 0xc.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read model.productItems
                ModelProductItems = model.getProductItems();
                // read model.title
                emptyTextValue = model.getTitle();
            } else {
                ModelProductItems = null;
                emptyTextValue = null;
            }

            if (model != null) {
                // read model.emptyState
                modelEmptyState = model.getEmptyState();
            } else {
                modelEmptyState = null;
            }
            updateRegistration(0, modelEmptyState);

            if (modelEmptyState != null) {
                // read model.emptyState.isRequestRunning
                emptyStateRequestRunning = modelEmptyState.isRequestRunning();
            }
            // Observing the counter as local field 1 sends its changes to onChangeItemsState; a
            // null state passes null.
            updateRegistration(1, emptyStateRequestRunning);

            // read model.emptyState.isRequestRunning.get() == 0
            if ((emptyStateRequestRunning != null ? emptyStateRequestRunning.get() : 0) == 0) {
                requestRunningIsZero = true;
            }
        } else {
            ModelProductItems = null;
            emptyTextValue = null;
        }
        // 0xd is an empty-state change, a new model or a full rebind, so a counter change alone
        // does not re-set the child's view model.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyStateBinding.setViewModel(modelEmptyState);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.productsRecycler.setAdapter(ModelProductItems);
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is after invalidateAll, not on model or counter
            // changes.
            ViewBindingsKt.addItemDecoration(this.productsRecycler, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes true when the counter is 0 or missing, and is applied on any change.
            ViewBindingsKt.setInvisible(this.productsRecycler, requestRunningIsZero);
        }
        // The child runs its own pending bindings on every pass.
        executeBindingsOn(this.emptyStateBinding);

    }

}
