/*
 * Binds a sealant bottom sheet to a SealantViewModel. Four included text-input bindings get the
 * model's width, depth, length and packaging inputs, and the confirm button gets its enabled state
 * and click listener from the model. Ten objects are watched under local field ids 0 to 9: the
 * four includes, the model, its four input models and canSubmit. Each sets its own bit in
 * mDirtyFlags when it changes. executeBindings reads only what the pending bits touch, hands the
 * inputs to the includes and then runs the includes' pending work, so parent and includes update
 * in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import net.wsolution.ottochemie.R;

/**
 * Bits of mDirtyFlags: 0x1 inputFourth, 0x2 inputSecond, 0x4 inputThird, 0x80 inputFirst, 0x8
 * length, 0x10 depth, 0x20 packaging, 0x40 canSubmit, 0x100 model, 0x200 width, 0x400 everything.
 * The masks in executeBindings join an item's bit with 0x100 and 0x400, for example 0x540 for
 * canSubmit. The click listener has no bit of its own, so its mask is just 0x500.
 */
public class SealantBottomSheetBindingImpl extends SealantBottomSheetBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 binding slots. The four item_text_input includes sit inside the view in slot
        // 1 and take slots 3 to 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[]{"item_text_input", "item_text_input", "item_text_input", "item_text_input"}
            , new int[]{3, 4, 5, 6}
            , new int[]{R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input});
        // Views found by id take slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primer_information_text, 7);
        sViewsWithIds.put(R.id.helper, 8);
    }
    // views
    private final RelativeLayout root;
    /**
     * Slot 1, the parent of the four includes.
     */
    private final ConstraintLayout layout;
    /**
     * Slot 2. It takes its enabled state from canSubmit and its click listener from the model.
     */
    private final MaterialButton confirmButton;

    public SealantBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SealantBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local field ids, 0 to 9, match the cases of onFieldChange. Slots 3 to 6 hold the
        // include bindings, and slots 7 and 8 the two views found by id.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (TextInputItemBinding) bindings[5]
            , (TextInputItemBinding) bindings[6]
            , (TextInputItemBinding) bindings[4]
            , (TextInputItemBinding) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.layout = (ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.confirmButton = (MaterialButton) bindings[2];
        this.confirmButton.setTag(null);
        // Each include is attached to this binding, so a rebind it requests is passed up here and
        // its work then runs inside this binding's pass.
        setContainedBinding(this.inputFirst);
        setContainedBinding(this.inputSecond);
        setContainedBinding(this.inputThird);
        setContainedBinding(this.inputFourth);
        setRootTag(root);
        // The first pass reads everything, because invalidateAll sets 0x400.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own bits or pending work in any include, since both
        // run in this binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputFourth.hasPendingBindings()) {
            return true;
        }
        if (inputThird.hasPendingBindings()) {
            return true;
        }
        if (inputFirst.hasPendingBindings()) {
            return true;
        }
        if (inputSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies in every mask and so stands for all bits. The includes are invalidated
            // too, so their own views are redone as well.
            mDirtyFlags = 0x400L;
        }
        this.inputFourth.invalidateAll();
        this.inputThird.invalidateAll();
        this.inputFirst.invalidateAll();
        this.inputSecond.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1, 2 and 7 handle the includes and case 8 the model. The others are the slots
        // registered in executeBindings: 3 length, 4 depth, 5 packaging, 6 canSubmit and 9 width.
        switch (localFieldId) {
            case 0 :
                return onChangeInputFourth((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeInputSecond((TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeInputThird((TextInputItemBinding) object, fieldId);
            case 3 :
                return onChangeSealantModelSecondaryInput((OttoTextInputItemViewModel) object, fieldId);
            case 4 :
                return onChangeSealantModelCustomInput((OttoTextInputItemViewModel) object, fieldId);
            case 5 :
                return onChangeSealantModelTertiaryInput((OttoTextInputItemViewModel) object, fieldId);
            case 6 :
                return onChangeSealantModelEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInputFirst((TextInputItemBinding) object, fieldId);
            case 8 :
                return onChangeSealantModel((SealantViewModel) object, fieldId);
            case 9 :
                return onChangeSealantModelHelperInput((OttoTextInputItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSealantModelSecondaryInput(OttoTextInputItemViewModel SealantModelSecondaryInput, int fieldId) {
        // Only fieldId 0, the whole-object notice, sets a bit; narrower property notices return
        // false here and in the other handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSealantModelCustomInput(OttoTextInputItemViewModel SealantModelCustomInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSealantModelTertiaryInput(OttoTextInputItemViewModel SealantModelTertiaryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSealantModelEnabled(ObservableBoolean SealantModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFirst(TextInputItemBinding InputFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The include bits 0x80, 0x1, 0x2 and 0x4 lie in no mask of executeBindings.
                    // They only cause a pass, and its closing executeBindingsOn calls refresh the
                    // includes.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSealantModel(SealantViewModel SealantModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSealantModelHelperInput(OttoTextInputItemViewModel SealantModelHelperInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFourth(TextInputItemBinding InputFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSecond(TextInputItemBinding InputSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThird(TextInputItemBinding InputThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so lifecycle-aware values bound inside them observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.inputFourth.setLifecycleOwner(lifecycleOwner);
        this.inputThird.setLifecycleOwner(lifecycleOwner);
        this.inputFirst.setLifecycleOwner(lifecycleOwner);
        this.inputSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, and only as a SealantViewModel; any other id returns false.
        if (1 == variableId) {
            setSealantModel((SealantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSealantModel(SealantViewModel SealantModel) {
        // Slot 8 now watches the new model; a null model drops the watch.
        updateRegistration(8, SealantModel);
        this.viewModel = SealantModel;
        synchronized(this) {
            // 0x100 lies in every read mask, so all inputs, canSubmit and the click listener are
            // reread.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel SealantModel = this.viewModel;
        // With a null model every value stays null or false. The button is disabled, its listener
        // is cleared and each include gets a null view model.
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SealantModelSecondaryInput = null;
        android.view.View.OnClickListener SealantModelCalculateClickListener = null;
        boolean SealantModelCanSubmitGet = false;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SealantModelTertiaryInput = null;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SealantModelHelperInput = null;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SealantModelCustomInput = null;
        // localize variables
        ObservableBoolean SealantModelCanSubmit = null;

        // 0x778 is the union of the read masks, so a pass caused only by include bits skips every
        // read.
        if ((dirtyFlags & 0x778L) != 0) {
            if ((dirtyFlags & 0x508L) != 0) {
                if (SealantModel != null) {
                    // read SealantModel.lengthInput
                    SealantModelSecondaryInput = SealantModel.getLengthInput();
                }
                // Slot 3 watches the current length input. A whole-object notice from it sets 0x8,
                // which hands it to inputThird again.
                updateRegistration(3, SealantModelSecondaryInput);
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // The click listener is read but not watched, so replacing it on the model takes
                // effect only after setSealantModel or invalidateAll.
                if (SealantModel != null) {
                    // read SealantModel.calculateClickListener
                    SealantModelCalculateClickListener = SealantModel.getCalculateClickListener();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (SealantModel != null) {
                    // read SealantModel.depthInput
                    SealantModelCustomInput = SealantModel.getDepthInput();
                }
                updateRegistration(4, SealantModelCustomInput);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (SealantModel != null) {
                    // read SealantModel.packagingInput
                    SealantModelTertiaryInput = SealantModel.getPackagingInput();
                }
                updateRegistration(5, SealantModelTertiaryInput);
            }
            // Example: canSubmit.set(true) sets 0x40. 0x40 & 0x540 is nonzero while every other
            // mask gives zero, so only canSubmit is reread and the button is enabled.
            if ((dirtyFlags & 0x540L) != 0) {
                if (SealantModel != null) {
                    // read SealantModel.canSubmit
                    SealantModelCanSubmit = SealantModel.getCanSubmit();
                }
                updateRegistration(6, SealantModelCanSubmit);


                if (SealantModelCanSubmit != null) {
                    // read SealantModel.canSubmit.get()
                    SealantModelCanSubmitGet = SealantModelCanSubmit.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (SealantModel != null) {
                    // read SealantModel.widthInput
                    SealantModelHelperInput = SealantModel.getWidthInput();
                }
                // A null width input still registers, so the previous one in slot 9 stops being
                // watched.
                updateRegistration(9, SealantModelHelperInput);
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.confirmButton.setEnabled(SealantModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // A null listener here clears the button's click handling.
            this.confirmButton.setOnClickListener(SealantModelCalculateClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The inputs go to the includes out of name order: width to inputFirst, depth to
            // inputSecond, length to inputThird and packaging to inputFourth.
            this.inputFirst.setViewModel(SealantModelHelperInput);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.inputSecond.setViewModel(SealantModelCustomInput);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.inputThird.setViewModel(SealantModelSecondaryInput);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.inputFourth.setViewModel(SealantModelTertiaryInput);
        }
        // Runs each include's pending work now, after its view model was set above, so the include
        // shows the new input in this same pass.
        ViewDataBinding.executeBindingsOn(inputFourth);
        ViewDataBinding.executeBindingsOn(inputThird);
        ViewDataBinding.executeBindingsOn(inputFirst);
        ViewDataBinding.executeBindingsOn(inputSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
