/*
 * Binds a bottom sheet that holds three included text-input bindings and an action button to a
 * PrimerViewModel. The model supplies one input item view model for each include, a click
 * listener, and a canCalculate flag that enables the button. Each include is a child binding:
 * invalidation, pending checks and the lifecycle owner are passed down to it, and it is executed
 * at the end of every pass. Nine dirty bits, listed at the end, let a pass touch only the includes
 * whose items changed.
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
import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import net.wsolution.ottochemie.R;

public class PrimerBottomSheetBindingImpl extends PrimerBindingBase {

    /**
     * Eight view slots; the three includes are declared inside index 1, the content layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three includes use the item_text_input layout. Index 3 becomes thirdInput, 4 becomes
        // secondInput and 5 becomes firstInput through the constructor below.
        sIncludes.setIncludes(1, new String[]{"item_text_input", "item_text_input", "item_text_input"}, new int[]{3, 4, 5}, new int[]{R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input});
        sViewsWithIds = new SparseIntArray();
        // The information text lands at index 6 and the helper view at index 7, which the
        // constructor passes on as divider.
        sViewsWithIds.put(R.id.primer_information_text, 6);
        sViewsWithIds.put(R.id.helper, 7);
    }
    private final RelativeLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final MaterialButton actionButton;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x100.
     */
    private long dirtyFlags = -1;
    public PrimerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrimerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, assigned as in onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (TextInputItemBinding) bindings[5]
            , (TextInputItemBinding) bindings[4]
            , (TextInputItemBinding) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        // Marks each include as contained in this binding; executeBindings later drives them
        // through executeBindingsOn.
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.thirdInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests (0x1bc, 0x184, 0x180, 0x188,
                // 0x190, 0x1a0), so a full invalidation rereads everything.
                dirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so a full refresh also reaches their own views.
        this.thirdInput.invalidateAll();
        this.secondInput.invalidateAll();
        this.firstInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending here, because this binding is the one
        // that executes it.
        if (thirdInput.hasPendingBindings()) {
            return true;
        }
        if (secondInput.hasPendingBindings()) {
            return true;
        }
        if (firstInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
                setViewModel((PrimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PrimerViewModel ViewModel) {
        // Slot 7 follows the model, and bit 0x80 is part of every mask derived from the model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 6 hold secondInput, firstInput and thirdInput; 2, 3 and 4 hold the
        // second, first and third item models; 5 holds canCalculate; and 7 holds the model.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondInput((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeFirstInput((TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondItem((OttoTextInputItemViewModel) object, fieldId);
            case 3 :
                return onChangeFirstItem((OttoTextInputItemViewModel) object, fieldId);
            case 4 :
                return onChangeThirdItem((OttoTextInputItemViewModel) object, fieldId);
            case 5 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeThirdInput((TextInputItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((PrimerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x2, 0x1 and 0x40 for the includes appear in none of the masks in executeBindings. Such
     * a change therefore only leads to a pass that runs the includes again.
     */
    private boolean onChangeFirstInput(TextInputItemBinding FirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInput(TextInputItemBinding SecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInput(TextInputItemBinding ThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PrimerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the 0x1a0 branch, so the button's enabled state is updated and nothing
     * else is reread.
     */
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the 0x188 branch, which fetches haftflankenInput again and passes it to
     * firstInput.
     */
    private boolean onChangeFirstItem(OttoTextInputItemViewModel FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(OttoTextInputItemViewModel SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(OttoTextInputItemViewModel ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes during this pass cause another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean javaLangBooleanFlag = false;
        android.view.View.OnClickListener viewModelAction = null;
        OttoTextInputItemViewModel viewModelFirstItem = null;
        OttoTextInputItemViewModel viewModelSecondItem = null;
        OttoTextInputItemViewModel viewModelThirdItem = null;
        ObservableBoolean viewModelFlag = null;
        PrimerViewModel viewModel = this.mViewModel;


        if ((dirtyFlags & 0x1bcL) != 0) {
            // 0x184 means invalidateAll, a new model or a second-item change; slot 2 is registered
            // to the item that is returned.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laufmeterInput
                        viewModelSecondItem = viewModel.getLaufmeterInput();
                    }
                updateRegistration(2, viewModelSecondItem);
            }
            // 0x180 means only invalidateAll or a new model; the listener depends on nothing else.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelAction = viewModel.getClickListener();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haftflankenInput
                        viewModelFirstItem = viewModel.getHaftflankenInput();
                    }
                updateRegistration(3, viewModelFirstItem);
            }
            // 0x190 means invalidateAll, a new model or a third-item change; slot 4 then follows
            // primerInput.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primerInput
                        viewModelThirdItem = viewModel.getPrimerInput();
                    }
                updateRegistration(4, viewModelThirdItem);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    // Without a model the flag stays null and the button is disabled below.
                    if (viewModel != null) {
                        // read viewModel.canCalculate
                        viewModelFlag = viewModel.getCanCalculate();
                    }
                updateRegistration(5, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.canCalculate.get()
                    javaLangBooleanFlag = viewModelFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.actionButton.setEnabled(javaLangBooleanFlag);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionButton.setOnClickListener(viewModelAction);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null item is passed on when there is no model; setViewModel is the abstract setter
            // declared on TextInputItemBinding.
            this.firstInput.setViewModel(viewModelFirstItem);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.secondInput.setViewModel(viewModelSecondItem);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.thirdInput.setViewModel(viewModelThirdItem);
        }
        // Runs on every pass, whatever bits were set, so the includes' own pending changes are
        // applied together with this binding's.
        executeBindingsOn(thirdInput);
        executeBindingsOn(secondInput);
        executeBindingsOn(firstInput);
    }
    /* flag mapping
        flag 0 (0x1L): secondInput
        flag 1 (0x2L): firstInput
        flag 2 (0x4L): secondItem
        flag 3 (0x8L): firstItem
        flag 4 (0x10L): thirdItem
        flag 5 (0x20L): viewModel.canCalculate
        flag 6 (0x40L): thirdInput
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
