/*
 * Binds a PrimerViewModel to a scrolling form with three included item_text_input layouts and one
 * action button. The model supplies three OttoTextInputItemViewModel inputs, each handed to one
 * include, plus a click listener and a getCanCalculate boolean that enables the button.
 * mDirtyFlags holds one bit per observed slot (bit 1 << slot) and 0x100 for a full refresh;
 * setters and change callbacks only set bits and request a rebind. executeBindings rereads only
 * what the bits require, re-registers observers on the returned objects, and updates the button
 * and includes. It then flushes each include's own pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

public class PrimerBindingImpl extends PrimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the view array size; the three includes are children of view 1, the container,
        // and fill slots 3, 4 and 5 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"item_text_input", "item_text_input", "item_text_input"},
            new int[] {3, 4, 5},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input,
                net.wsolution.ottochemie.R.layout.item_text_input});
        // These two views have no binding tag, so they are found by id and placed in slots 6 and
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.primer_information_text, 6);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.helper, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mScrollRoot;
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final com.google.android.material.button.MaterialButton mActionButton;

    // property
    private long mDirtyFlags = -1L;

    public PrimerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the scroll root, 1 the container and 2 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                PrimerBindingImpl.sIncludes, PrimerBindingImpl.sViewsWithIds));
    }
    private PrimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed slots: 0, 1 and 6 are typed for included bindings, 2 to 4 for the three input
        // models, 5 for the getCanCalculate boolean and 7 for the view model.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (TextInputItemBinding) bindings[5]
                , (TextInputItemBinding) bindings[4]
                , (TextInputItemBinding) bindings[3]
                );
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mActionButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mActionButton.setTag(null);
        // Marks each include as contained in this binding so its rebind requests go through this
        // binding's pass.
        setContainedBinding(firstOption);
        setContainedBinding(secondOption);
        setContainedBinding(thirdOption);
        setRootTag(root);
        // Starts with 0x100 so the first pass fills every view and the includes.
        invalidateAll();
    }

    /**
     * Sets the flag that rebinds everything, invalidates the included bindings and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags, so a full refresh must reach each of them
        // as well.
        thirdOption.invalidateAll();
        secondOption.invalidateAll();
        firstOption.invalidateAll();
        requestRebind();
    }

    /**
     * @return <code>true</code> if any dirty flag is set or an included binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, since this binding flushes them in
        // executeBindings.
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, slot 5, the getCanCalculate boolean, sets 0x20.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeItemTwo((TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeInputModelOne((OttoTextInputItemViewModel) object, fieldId);
            case 3 :
                return onChangeInputModelTwo((OttoTextInputItemViewModel) object, fieldId);
            case 4 :
                return onChangeInputModelThree((OttoTextInputItemViewModel) object, fieldId);
            case 5 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemThree((TextInputItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFlag((PrimerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOne(TextInputItemBinding itemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(TextInputItemBinding itemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelOne(OttoTextInputItemViewModel inputModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelTwo(OttoTextInputItemViewModel inputModelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelThree(OttoTextInputItemViewModel inputModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(TextInputItemBinding itemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(PrimerViewModel viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each include so observers inside them use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        thirdOption.setLifecycleOwner(lifecycleOwner);
        secondOption.setLifecycleOwner(lifecycleOwner);
        firstOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (1 == variableId) {
            setViewModel((PrimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PrimerViewModel ViewModel) {
        // Slot 7 follows the new model; the input and boolean slots are re-registered from its
        // getters in executeBindings.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask below, so a new model (or null) rereads all inputs, the
            // listener and the button state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass remain for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnActionButtonClicked = null;
        ObservableBoolean viewModelLoadingFlag = null;
        boolean viewModelLoadingFlagF = false;
        OttoTextInputItemViewModel viewModelInputModelOne = null;
        OttoTextInputItemViewModel viewModelInputModelTwo = null;
        OttoTextInputItemViewModel viewModelInputModelThree = null;
        PrimerViewModel viewModel = this.viewModel;

        // 0x1bc is the union of the masks below: 0x100, 0x80, 0x20, 0x10, 0x8 and 0x4.
        if ((dirtyFlags & 0x1bcL) != 0) {

            // 0x184 (0x100 | 0x80 | 0x4): getLaufmeterInput is reread on a full refresh, a new
            // model, or a change in that input model, and slot 2 then observes whatever it
            // returns, even null.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLaufmeterInput()
                    viewModelInputModelOne = viewModel.getLaufmeterInput();
                }
                updateRegistration(2, viewModelInputModelOne);
            }

            // 0x180: the listener object itself is not observed, so it is read again only on a
            // full refresh or when the view model is set or reports a change (bit 0x80).
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickListener()
                    viewModelOnActionButtonClicked = viewModel.getClickListener();
                }
            }

            // 0x188 does the same for getHaftflankenInput in slot 3, and 0x190 below does it for
            // getPrimerInput in slot 4.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHaftflankenInput()
                    viewModelInputModelTwo = viewModel.getHaftflankenInput();
                }
                updateRegistration(3, viewModelInputModelTwo);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrimerInput()
                    viewModelInputModelThree = viewModel.getPrimerInput();
                }
                updateRegistration(4, viewModelInputModelThree);
            }

            // 0x1a0 rereads getCanCalculate; with a null model or null boolean the value stays
            // false, which disables the button.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCanCalculate()
                    viewModelLoadingFlag = viewModel.getCanCalculate();
                }
                updateRegistration(5, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    // read viewModel.getCanCalculate().get()
                    viewModelLoadingFlagF = viewModelLoadingFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mActionButton.setEnabled(viewModelLoadingFlagF);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mActionButton.setOnClickListener(viewModelOnActionButtonClicked);
        }
        // The options run against the include order: thirdOption is the first include (slot 3,
        // the primer), secondOption the second (laufmeter) and firstOption the last (haftflanken).
        // Each mask follows the bit of the model, not the view.
        if ((dirtyFlags & 0x188L) != 0) {
            this.firstOption.setViewModel(viewModelInputModelTwo);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.secondOption.setViewModel(viewModelInputModelOne);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.thirdOption.setViewModel(viewModelInputModelThree);
        }
        // The includes run after receiving their input models above, so this layout and the three
        // inputs update in one pass.
        executeBindingsOn(thirdOption);
        executeBindingsOn(secondOption);
        executeBindingsOn(firstOption);
    }
}
