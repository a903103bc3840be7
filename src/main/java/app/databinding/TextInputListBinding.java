/*
 * Binds a list of up to eight text-input view models to eight included item_text_input layouts
 * inside one ConstraintLayout. setItems stores the list and sets bit 0x10000, while invalidateAll
 * sets 0x20000 and also invalidates every child. executeBindings reads items[0] through items[7],
 * registers a listener on each element, hands each element to its child binding, and then runs
 * each child's pending bindings. The sixteen local slots hold a mix of the eight child bindings
 * and the eight elements, and onFieldChange turns a notification in slot n into bit 1 << n of
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import java.util.List;

public class TextInputListBinding extends AbstractOttoTextInputListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Nine slots: slot 0 is the root, and slots 1 to 8 are the eight includes, all inflated
        // from the same item_text_input layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, 
            new String[] {"item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input});
        // No view here needs an id lookup, so there is no id map.
        viewIdMap = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0 to 15 follow the local slots, 0x10000 a new items list and 0x20000 a full refresh; -1
     * sets all of them until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public TextInputListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the nested bindings for the eight includes as well as finding the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private TextInputListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 16 is the number of observed local slots. The eight bindings go in the order the base
        // constructor's parameters expect, not in slot order, so changing either side means
        // checking the other.
        super(bindingComponent, root, 16, (TextInputItemBinding) bindings[8], (TextInputItemBinding) bindings[5],
                (TextInputItemBinding) bindings[1], (TextInputItemBinding) bindings[4], (TextInputItemBinding) bindings[2],
                (TextInputItemBinding) bindings[7], (TextInputItemBinding) bindings[6], (TextInputItemBinding) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marking each child as contained routes the rebind requests it makes through this
        // binding, so one pass covers parent and children.
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.thirdInput);
        setContainedBinding(this.fourthInput);
        setContainedBinding(this.fifthInput);
        setContainedBinding(this.sixthInput);
        setContainedBinding(this.seventhInput);
        setContainedBinding(this.eighthInput);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The handlers named Item serve the child-binding slots 0, 1, 3, 4, 9, 10, 11 and 14; the
     * handlers named Model serve the element slots 2, 5, 6, 7, 8, 12, 13 and 15. Each handler sets
     * only its own bit, and only for field id 0.
     */
    private boolean onChangeFirstItemFirstInput(TextInputItemBinding FirstItemFirstInput, int fieldId) {
        // Child-binding bits lie outside every mask tested in executeBindings, so a change here
        // leads to a pass that reassigns no view model; the children are still run through
        // executeBindingsOn at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFirstModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel FirstModelFirstInput, int fieldId) {
        // Slot 2 holds items[7], the model given to eighthInput, so bit 0x4 re-reads and rebinds
        // that one input only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSecondModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SecondModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5 holds items[4], which feeds fifthInput.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeThirdModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ThirdModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 holds items[6], which feeds seventhInput.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFourthModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel FourthModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7 holds items[2], which feeds thirdInput.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFifthModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel FifthModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8 holds items[0], which feeds firstInput.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSecondItemFirstInput(TextInputItemBinding SecondItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeThirdItemFirstInput(TextInputItemBinding ThirdItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFourthItemFirstInput(TextInputItemBinding FourthItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFifthItemFirstInput(TextInputItemBinding FifthItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSixthItemFirstInput(TextInputItemBinding SixthItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSeventhItemFirstInput(TextInputItemBinding SeventhItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSixthModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SixthModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 12 holds items[3], which feeds fourthInput.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSeventhModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel SeventhModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 13 holds items[5], which feeds sixthInput.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEighthItemFirstInput(TextInputItemBinding EighthItemFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEighthModelFirstInput(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel EighthModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 15 holds items[1], which feeds secondInput.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
            return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn; the first pending
            // one ends the scan with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInput.hasPendingBindings()) {
            return true;
        }
        if (secondInput.hasPendingBindings()) {
            return true;
        }
        if (thirdInput.hasPendingBindings()) {
            return true;
        }
        if (fourthInput.hasPendingBindings()) {
            return true;
        }
        if (fifthInput.hasPendingBindings()) {
            return true;
        }
        if (sixthInput.hasPendingBindings()) {
            return true;
        }
        if (seventhInput.hasPendingBindings()) {
            return true;
        }
        if (eighthInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is part of every per-element mask in executeBindings (0x30000 plus the
                // element's own bit), so the next pass re-reads and reassigns all eight elements.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated as well, so each one redraws fully when executeBindingsOn runs
        // it at the end of the next pass.
        firstInput.invalidateAll();
        secondInput.invalidateAll();
        thirdInput.invalidateAll();
        fourthInput.invalidateAll();
        fifthInput.invalidateAll();
        sixthInput.invalidateAll();
        seventhInput.invalidateAll();
        eighthInput.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the slots 0 to 15 has a case; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItemFirstInput((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItemFirstInput((TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeFirstModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 3 :
                return onChangeThirdItemFirstInput((TextInputItemBinding) object, fieldId);
            case 4 :
                return onChangeFourthItemFirstInput((TextInputItemBinding) object, fieldId);
            case 5 :
                return onChangeSecondModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 6 :
                return onChangeThirdModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 7 :
                return onChangeFourthModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 8 :
                return onChangeFifthModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 9 :
                return onChangeFifthItemFirstInput((TextInputItemBinding) object, fieldId);
            case 10 :
                return onChangeSixthItemFirstInput((TextInputItemBinding) object, fieldId);
            case 11 :
                return onChangeSeventhItemFirstInput((TextInputItemBinding) object, fieldId);
            case 12 :
                return onChangeSixthModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 13 :
                return onChangeSeventhModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
            case 14 :
                return onChangeEighthItemFirstInput((TextInputItemBinding) object, fieldId);
            case 15 :
                return onChangeEighthModelFirstInput((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so any LiveData it binds is
        // observed under that owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstInput.setLifecycleOwner(lifecycleOwner);
        secondInput.setLifecycleOwner(lifecycleOwner);
        thirdInput.setLifecycleOwner(lifecycleOwner);
        fourthInput.setLifecycleOwner(lifecycleOwner);
        fifthInput.setLifecycleOwner(lifecycleOwner);
        sixthInput.setLifecycleOwner(lifecycleOwner);
        seventhInput.setLifecycleOwner(lifecycleOwner);
        eighthInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 1 is accepted. The cast to a List of view models is unchecked, so a
            // list of another element type only fails later, when an element is read and cast.
            if (1 == variableId) {
                setItems((java.util.List<com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setItems(@Nullable List<OttoTextInputItemViewModel> items) {
        this.items = items;
        synchronized(this) {
                mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // localize variables for thread safety
        // items
        java.util.List<com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel> items = this.items;
        // items[3]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet3 = null;
        // items[4]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet4 = null;
        // items[5]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet5 = null;
        // items[6]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet6 = null;
        // items[7]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet7 = null;
        // items[0]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet = null;
        // items[1]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet1 = null;
        // items[2]
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel itemsGet2 = null;


        // 0x3b1e4 is the union of the eight element bits (2, 5, 6, 7, 8, 12, 13 and 15) with
        // 0x10000 and 0x20000; a pass caused only by child-binding bits skips this whole block.
        if ((dirtyFlags & 0x3b1e4L) != 0) {


                // Each block tests 0x30000 plus its own element bit, so a new list or a full
                // refresh reads all eight elements while one element's change reads only that
                // index. For example, a change in slot 8 sets 0x100, so only items[0] is read and
                // only firstInput is reassigned.
                if ((dirtyFlags & 0x30004L) != 0) {
                        // getFromList gives null for an index past the end, so a five-element list
                        // leaves items[5] to items[7] null and the sixth to eighth inputs get a
                        // null view model.
                        if (items != null) {
                            // read items[7]
                            itemsGet7 = getFromList(items, 7);
                        }
                        // Re-registering moves slot 2's listener onto the element now at index 7,
                        // or removes it when that element is null.
                        updateRegistration(2, itemsGet7);
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                        if (items != null) {
                            // read items[4]
                            itemsGet4 = getFromList(items, 4);
                        }
                        updateRegistration(5, itemsGet4);
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                        if (items != null) {
                            // read items[6]
                            itemsGet6 = getFromList(items, 6);
                        }
                        updateRegistration(6, itemsGet6);
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                        if (items != null) {
                            // read items[2]
                            itemsGet2 = getFromList(items, 2);
                        }
                        updateRegistration(7, itemsGet2);
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                        if (items != null) {
                            // read items[0]
                            itemsGet = getFromList(items, 0);
                        }
                        updateRegistration(8, itemsGet);
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                        if (items != null) {
                            // read items[3]
                            itemsGet3 = getFromList(items, 3);
                        }
                        updateRegistration(12, itemsGet3);
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                        if (items != null) {
                            // read items[5]
                            itemsGet5 = getFromList(items, 5);
                        }
                        updateRegistration(13, itemsGet5);
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                        if (items != null) {
                            // read items[1]
                            itemsGet1 = getFromList(items, 1);
                        }
                        updateRegistration(15, itemsGet1);
                }
        }
        // Each setViewModel uses the same mask as the read of its element, so an input whose
        // element was not re-read keeps its current model instead of receiving the null default.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.firstInput.setViewModel(itemsGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.secondInput.setViewModel(itemsGet1);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.thirdInput.setViewModel(itemsGet2);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.fourthInput.setViewModel(itemsGet3);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.fifthInput.setViewModel(itemsGet4);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.sixthInput.setViewModel(itemsGet5);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.seventhInput.setViewModel(itemsGet6);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.eighthInput.setViewModel(itemsGet7);
        }
        // The children run their pending bindings here, after receiving their models, so the whole
        // list updates in this one pass.
        executeBindingsOn(firstInput);
        executeBindingsOn(secondInput);
        executeBindingsOn(thirdInput);
        executeBindingsOn(fourthInput);
        executeBindingsOn(fifthInput);
        executeBindingsOn(sixthInput);
        executeBindingsOn(seventhInput);
        executeBindingsOn(eighthInput);
    }
    /* flag mapping
        flags 0-15 (0x1L-0x8000L): local fields 0-15, see onFieldChange
        flag 16 (0x10000L): items
        flag 17 (0x20000L): null
    flag mapping end*/
}
