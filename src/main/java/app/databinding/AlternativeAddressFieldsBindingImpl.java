/*
 * Connects up to seven OttoTextInputItemViewModel entries from a list to seven nested
 * TextInputItemBinding instances inside one ConstraintLayout. setItems, or a change notified by a
 * registered entry, sets bits in dirtyFlags. executeBindings snapshots and clears those bits and
 * re-reads only the positions whose bits are set. It re-registers each of those entries as an
 * observable slot and hands it to its nested binding, then makes every nested binding run its own
 * pending work. hasPendingBindings, invalidateAll and setLifecycleOwner each fan out to all seven
 * nested bindings.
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
import net.wsolution.ottochemie.R;

import java.util.List;

/**
 * Binds the first seven entries of a list to seven included item_text_input layouts, first to
 * seventh, in list order.
 */
public class AlternativeAddressFieldsBindingImpl extends AlternativeAddressFieldsBinding  {

    /**
     * The root view at index 0 contains seven item_text_input includes at indices 1 to 7. The size
     * 8 counts the root plus those seven and matches the 8 given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input", "item_text_input"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input, R.layout.item_text_input});
        // No view is located by resource id, so mapBindings finds every view through its binding
        // tag or the include table.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // status bit flags
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated layout once and returns an array of 8: the root
     * ConstraintLayout at 0 and the seven nested bindings at 1 to 7.
     */
    public AlternativeAddressFieldsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AlternativeAddressFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // 14 is the number of observable slots this binding may register; each slot owns one dirty
        // bit below 0x4000.
        super(bindingComponent, root, 14
            , (TextInputItemBinding) indices[1]
            , (TextInputItemBinding) indices[2]
            , (TextInputItemBinding) indices[3]
            , (TextInputItemBinding) indices[4]
            , (TextInputItemBinding) indices[5]
            , (TextInputItemBinding) indices[6]
            , (TextInputItemBinding) indices[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) indices[0];
        this.rootLayout.setTag(null);
        // Marking the nested bindings as contained forwards a rebind requested by any of them to
        // this binding.
        setContainedBinding(firstInput);
        setContainedBinding(secondInput);
        setContainedBinding(thirdInput);
        setContainedBinding(fourthInput);
        setContainedBinding(fifthInput);
        setContainedBinding(sixthInput);
        setContainedBinding(seventhInput);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass that assigns the list entries to the
        // nested bindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock. The nested bindings are then asked in turn,
        // and the first one with pending work makes the result true.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x8000 is part of every mask in
            // executeBindings, so all seven positions are re-read anyway.
            dirtyFlags = 0x8000L;
        }
        // The nested bindings are invalidated too, so their own views rebind even when the entry
        // they hold is unchanged.
        firstInput.invalidateAll();
        secondInput.invalidateAll();
        thirdInput.invalidateAll();
        fourthInput.invalidateAll();
        fifthInput.invalidateAll();
        sixthInput.invalidateAll();
        seventhInput.invalidateAll();
        requestRebind();
    }
    /**
     * Each onChangeInput handler marks its slot bit only for fieldId 0; any other field id returns
     * false and causes no rebind here.
     */
    private boolean onChangeInputG(TextInputItemBinding InputG, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputC(TextInputItemBinding InputC, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputD(TextInputItemBinding InputD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputE(TextInputItemBinding InputE, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputF(TextInputItemBinding InputF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputL(OttoTextInputItemViewModel InputL, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputK(OttoTextInputItemViewModel InputK, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputA(TextInputItemBinding InputA, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputM(OttoTextInputItemViewModel InputM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputB(TextInputItemBinding InputB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputN(OttoTextInputItemViewModel InputN, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputI(OttoTextInputItemViewModel InputI, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputJ(OttoTextInputItemViewModel InputJ, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputH(OttoTextInputItemViewModel InputH, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change notice by slot number to the handler that sets bit 1 << slot.
     * executeBindings registers list positions 0 to 6 in slots 13, 11, 12, 6, 5, 8 and 10. A
     * notice from position 1 therefore sets 0x800, which matches only the mask 0xc800 and rebinds
     * just secondInput.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputG((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeInputC((TextInputItemBinding) object, fieldId);
            case 2 :
                return onChangeInputD((TextInputItemBinding) object, fieldId);
            case 3 :
                return onChangeInputE((TextInputItemBinding) object, fieldId);
            case 4 :
                return onChangeInputF((TextInputItemBinding) object, fieldId);
            case 5 :
                return onChangeInputL((OttoTextInputItemViewModel) object, fieldId);
            case 6 :
                return onChangeInputK((OttoTextInputItemViewModel) object, fieldId);
            case 7 :
                return onChangeInputA((TextInputItemBinding) object, fieldId);
            case 8 :
                return onChangeInputM((OttoTextInputItemViewModel) object, fieldId);
            case 9 :
                return onChangeInputB((TextInputItemBinding) object, fieldId);
            case 10 :
                return onChangeInputN((OttoTextInputItemViewModel) object, fieldId);
            case 11 :
                return onChangeInputI((OttoTextInputItemViewModel) object, fieldId);
            case 12 :
                return onChangeInputJ((OttoTextInputItemViewModel) object, fieldId);
            case 13 :
                return onChangeInputH((OttoTextInputItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstInput.setLifecycleOwner(lifecycleOwner);
        secondInput.setLifecycleOwner(lifecycleOwner);
        thirdInput.setLifecycleOwner(lifecycleOwner);
        fourthInput.setLifecycleOwner(lifecycleOwner);
        fifthInput.setLifecycleOwner(lifecycleOwner);
        sixthInput.setLifecycleOwner(lifecycleOwner);
        seventhInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the items list; any other id returns false so the caller can tell the
        // variable is not handled by this layout.
        if (1 == variableId) {
            setItems((List<OttoTextInputItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable List<OttoTextInputItemViewModel> Items) {
        // The list itself is never registered as an observable, so adding or replacing entries in
        // the same list marks nothing dirty. Only a new setItems call, or a change notified by an
        // entry already bound, leads to a rebind.
        this.items = Items;
        synchronized(this) {
            // 0x4000 is in every mask, so a new list makes executeBindings re-read all seven
            // positions.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OttoTextInputItemViewModel itemsInt4Null = null;
        OttoTextInputItemViewModel itemsInt3Null = null;
        OttoTextInputItemViewModel itemsInt5Null = null;
        OttoTextInputItemViewModel itemsInt1Null = null;
        java.util.List<OttoTextInputItemViewModel> items = this.items;
        OttoTextInputItemViewModel itemsInt0Null = null;
        OttoTextInputItemViewModel itemsInt6Null = null;
        OttoTextInputItemViewModel itemsInt2Null = null;

        // Each block reads one position only when its own slot bit, 0x4000 or 0x8000 is set;
        // 0xc020 covers position 4, registered in slot 5.
        if ((dirtyFlags & 0xc020L) != 0) {
                // read items.get(4)
        if (items != null) {
            // getFromList returns null for an index past the end of the list. A list of three
            // entries therefore leaves positions 3 to 6 null, and their nested bindings receive a
            // null view model.
            itemsInt4Null = getFromList(items, 4);
        }
                // Registering the entry, or null, in the slot replaces the listener on the
                // previous entry, so only the entry now shown can mark this slot dirty.
                updateRegistration(5, itemsInt4Null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                // read items.get(3)
        if (items != null) {
            itemsInt3Null = getFromList(items, 3);
        }
                updateRegistration(6, itemsInt3Null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                // read items.get(5)
        if (items != null) {
            itemsInt5Null = getFromList(items, 5);
        }
                updateRegistration(8, itemsInt5Null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                // read items.get(6)
        if (items != null) {
            itemsInt6Null = getFromList(items, 6);
        }
                updateRegistration(10, itemsInt6Null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                // read items.get(1)
        if (items != null) {
            itemsInt1Null = getFromList(items, 1);
        }
                updateRegistration(11, itemsInt1Null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
                // read items.get(2)
        if (items != null) {
            itemsInt2Null = getFromList(items, 2);
        }
                updateRegistration(12, itemsInt2Null);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
                // read items.get(0)
        if (items != null) {
            itemsInt0Null = getFromList(items, 0);
        }
                updateRegistration(13, itemsInt0Null);
        }

        // The assignments use the same masks as the reads, so a nested binding gets a new view
        // model only when its position was re-read.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.firstInput.setViewModel(itemsInt0Null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.secondInput.setViewModel(itemsInt1Null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.thirdInput.setViewModel(itemsInt2Null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.fourthInput.setViewModel(itemsInt3Null);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.fifthInput.setViewModel(itemsInt4Null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.sixthInput.setViewModel(itemsInt5Null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.seventhInput.setViewModel(itemsInt6Null);
        }
        // Runs each nested binding's pending work now, so the new view models reach their views in
        // this same pass.
        executeBindingsOn(firstInput);
        executeBindingsOn(secondInput);
        executeBindingsOn(thirdInput);
        executeBindingsOn(fourthInput);
        executeBindingsOn(fifthInput);
        executeBindingsOn(sixthInput);
        executeBindingsOn(seventhInput);
    }
}
