/*
 * Binds a SealantViewModel to a form made of four included text-input items and a submit button.
 * Each of the model's four input view models is observed in its own slot and handed to one item
 * binding; canSubmit enables the button, and the model's calculate listener handles the button's
 * clicks. The constructor maps nine views, links the four item bindings as contained bindings and
 * calls invalidateAll. executeBindings recomputes only the parts whose own bit, the model bit
 * 0x100 or the full bit 0x400 is set, and then flushes the item bindings.
 */
package app.databinding;

import android.view.View;

public class SealantBindingImpl extends SealantBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ConstraintLayout in slot 1 contains four copies of item_text_input, whose bindings
        // are placed in slots 3–6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_text_input", "item_text_input", "item_text_input", "item_text_input"},
            new int[] {3, 4, 5, 6},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input,
                net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions and are found by id into slots 7 and 8.
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.primer_information_text, 7);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.helper, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.google.android.material.button.MaterialButton mboundView2;

    public SealantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root RelativeLayout, 1 the ConstraintLayout, 2 the submit button,
        // 3–6 the item bindings, 7 the primer text and 8 the helper view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SealantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one for each id 0–9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.TextInputItemBinding) bindings[5]
            , (app.databinding.TextInputItemBinding) bindings[6]
            , (app.databinding.TextInputItemBinding) bindings[4]
            , (app.databinding.TextInputItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the parent of each of the four included item bindings.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is in every mask in executeBindings, and the four item bindings are
                // invalidated too, so the next pass rebuilds the whole form.
                mDirtyFlags = 0x400L;
        }
        fourthItem.invalidateAll();
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form has pending work if this binding has dirty bits or any of the four item
        // bindings is still pending.
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel Model) {
        // The model is observed in slot 8. Its bit 0x100 is in every model mask, so replacing the
        // model makes all five reads run again.
        updateRegistration(8, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each item binding receives the same lifecycle owner as this binding.
        fourthItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n. For example, canSubmit at id 6 sets 0x40, and the width input
        // at id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((app.databinding.TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeItemBinding1((app.databinding.TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeItemBinding2((app.databinding.TextInputItemBinding) object, fieldId);
            case 3 :
                return onChangeItemViewModelTextWatcherListener((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 4 :
                return onChangeItemViewModelTextWatcherListener1((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 5 :
                return onChangeItemViewModelTextWatcherListener2((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemBinding7((app.databinding.TextInputItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel) object, fieldId);
            case 9 :
                return onChangeItemViewModelTextWatcherListener3((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(app.databinding.TextInputItemBinding ItemBinding, int fieldId) {
        // As in each handler below, only field id 0, a whole-object change, marks the form dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding1(app.databinding.TextInputItemBinding ItemBinding1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding2(app.databinding.TextInputItemBinding ItemBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextWatcherListener(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ItemViewModelTextWatcherListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextWatcherListener1(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ItemViewModelTextWatcherListener1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextWatcherListener2(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ItemViewModelTextWatcherListener2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding7(app.databinding.TextInputItemBinding ItemBinding7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTextWatcherListener3(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ItemViewModelTextWatcherListener3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // The bits are read and cleared under the lock, so changes made during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel lengthInputViewModelTextWatcherListener3 = null;
        androidx.databinding.ObservableBoolean viewModelCanSubmitPropery = null;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel packagingInputViewModelTextWatcherListener2 = null;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel depthInputViewModelTextWatcherListener1 = null;
        com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel viewModel = this.viewModel;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel widthInputViewModelTextWatcherListener = null;
        boolean viewModelCanSubmitPropertyGet = false;
        android.view.View.OnClickListener viewModelCalculateClickListener = null;

        // Mask 0x778 joins the five model-related masks below, so the model reads are skipped when
        // none of their bits is set.
        if ((dirtyFlags & 0x778L) != 0) {
            // Mask 0x508 is the length input's bit 0x8 plus 0x100 and 0x400. A whole-object change
            // of the length input re-reads it and hands it to thirdItem again.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lengthInput
                        lengthInputViewModelTextWatcherListener3 = viewModel.getLengthInput();
                    }
                    // Registration moves to the current length input, or clears slot 3 when it is
                    // null.
                    updateRegistration(3, lengthInputViewModelTextWatcherListener3);
            }
            // The calculate listener is not observable, so it is re-read only when the model is
            // set or a full pass runs.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CalculateClickListener
                        viewModelCalculateClickListener = viewModel.getCalculateClickListener();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.depthInput
                        depthInputViewModelTextWatcherListener1 = viewModel.getDepthInput();
                    }
                    updateRegistration(4, depthInputViewModelTextWatcherListener1);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packagingInput
                        packagingInputViewModelTextWatcherListener2 = viewModel.getPackagingInput();
                    }
                    updateRegistration(5, packagingInputViewModelTextWatcherListener2);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmitPropery = viewModel.getCanSubmit();
                    }
                    updateRegistration(6, viewModelCanSubmitPropery);


                    // A null model or null canSubmit leaves false, which disables the button.
                    if (viewModelCanSubmitPropery != null) {
                        // read viewModel.canSubmit.get()
                        viewModelCanSubmitPropertyGet = viewModelCanSubmitPropery.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widthInput
                        widthInputViewModelTextWatcherListener = viewModel.getWidthInput();
                    }
                    // The width input lives in slot 9 (bit 0x200) and goes to firstItem.
                    updateRegistration(9, widthInputViewModelTextWatcherListener);
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView2.setEnabled(viewModelCanSubmitPropertyGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView2.setOnClickListener(viewModelCalculateClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The inputs map to the items as width to firstItem, depth to secondItem, length to
            // thirdItem and packaging to fourthItem.
            this.firstItem.setViewModel(widthInputViewModelTextWatcherListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.secondItem.setViewModel(depthInputViewModelTextWatcherListener1);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.thirdItem.setViewModel(lengthInputViewModelTextWatcherListener3);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.fourthItem.setViewModel(packagingInputViewModelTextWatcherListener2);
        }
        // Runs each item binding's pending work now, so the view models set above are applied in
        // this same pass.
        executeBindingsOn(fourthItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
