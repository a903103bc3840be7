/*
 * Binds a layout's scroll view, recycler view, header and two buttons to a
 * ChooseSimulationViewModel. Setting the model, or a change reported by a registered observable,
 * ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose mask matches. The anySelected flag drives
 * whether confirmButton is enabled, while the adapter and both listeners are read again only when
 * the model changes or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseSimulationViewModel;

import image.pager.ItemAdapter;

import net.wsolution.ottochemie.R;

/**
 * Binds the choose-simulation layout. The recycler adapter and both click listeners come from the
 * view model, and its anySelected flag enables confirmButton.
 */
public class ChooseSimulationBinding extends ChooseSimulationBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header's view id to index 4 of the bindings array, so mapBindings puts that view
     * where the constructor passes it as header.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.simulation_step2_header, 4);
    }
    private final NestedScrollView scrollView;
    private final MaterialButton confirmButton;

    /**
     * Starts with every bit set; the constructor's closing invalidateAll replaces this with only
     * the invalidateAll bit.
     */
    private long dirtyFlags = -1;
    public ChooseSimulationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 the root scroll view, 1 the recycler, 2 the confirm
        // button, 3 the next button and 4 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseSimulationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 anySelected, 1 the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.confirmButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the listeners, the
        // adapter, the enabled state and the divider decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is part of every mask tested in executeBindings
                // (0x7, 0x6, 0x4), so any smaller bits still pending are covered by it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, even a lone anySelected bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not handled.
        if (1 == variableId) {
                setViewModel((ChooseSimulationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChooseSimulationViewModel ViewModel) {
        // Slot 1 follows the model so that its notifications reach onFieldChange. Passing null is
        // allowed: the next executeBindings then sets a null adapter and null listeners and
        // disables confirmButton.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 follows anySelected and 1 the model. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ChooseSimulationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChooseSimulationViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketFlag(ObservableBoolean BasketFlag, int fieldId) {
        // Sets bit 0x1, which reaches the enabled state but not the adapter or the listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one synchronized step. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAdapter<OttoItemViewModel> viewModelAdapter = null;
        boolean javaLangBooleanBasketFlag = false;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        android.view.View.OnClickListener viewModelNextBtnClickListener = null;
        ObservableBoolean viewModelBasketFlag = null;
        ChooseSimulationViewModel viewModel = this.mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter and listeners are reread only on a model change or a full invalidation
            // (0x6), not when anySelected fires.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no model the three locals stay null, and they are still applied below,
                    // so the old adapter and listeners are removed.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelAdapter = viewModel.getItems();
                        viewModelConfirmClickListener = viewModel.getClickListener();
                        // read viewModel.viewPagerCallback
                        viewModelNextBtnClickListener = viewModel.getViewPagerCallback();
                    }
            }
                // anySelected is reread on any dirty bit, including its own. Slot 0 is
                // re-registered so that a replaced observable is followed.
                if (viewModel != null) {
                    // read viewModel.anySelected
                    viewModelBasketFlag = viewModel.getAnySelected();
                }
                updateRegistration(0, viewModelBasketFlag);


                if (viewModelBasketFlag != null) {
                    // read viewModel.anySelected.get()
                    javaLangBooleanBasketFlag = viewModelBasketFlag.get();
                }
        }
        // Example: a lone anySelected change leaves dirtyFlags at 0x1, which passes this 0x7 test
        // but fails 0x6 and 0x4, so only the enabled state is written.
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setEnabled(javaLangBooleanBasketFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmButton.setOnClickListener(viewModelConfirmClickListener);
            this.recyclerView.setAdapter(viewModelAdapter);
            this.nextButton.setOnClickListener(viewModelNextBtnClickListener);
        }
        // Runs only when the invalidateAll bit is set, as at the end of the constructor; a model
        // change or an anySelected change skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.anySelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
