/*
 * Keeps a calculation screen's views in step with a calculation view model. It drives a title
 * text, a frame shown or hidden by the model's area flag, and a calculate button's enabled state
 * and click listener. It also hands an item view model to each of four included text-input rows.
 * setModel, invalidateAll and the onFieldChange handlers only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the model parts whose
 * mask matches, writes them to the views, and then runs the nested input bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.ViewBindingsKt;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productdetail.CalculationViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

public class CalculationBindingImpl extends AbstractCalculationBinding  {

    /**
     * Slot 1 holds three item_text_input includes bound at slots 5, 6 and 7, and slot 3 holds one
     * bound at slot 8. Both tables are sized for the 10 slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(
            1,
            new String[] {"item_text_input", "item_text_input", "item_text_input"},
            new int[] {5, 6, 7},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input, net.wsolution.ottochemie.R.layout.item_text_input});
        includes.setIncludes(
            3,
            new String[] {"item_text_input"},
            new int[] {8},
            new int[] {net.wsolution.ottochemie.R.layout.item_text_input});
        // The view with id handle has no binding expression, but it is still looked up into slot 9
        // so the base class receives it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.wsolution.ottochemie.R.id.handle, 9);
    }
    /**
     * Bits 0x1, 0x20, 0x100 and 0x800 are set by the TextInputItemBinding handlers. 0x2 is the
     * title, 0x4 and 0x8 the third and fourth input items, 0x10 the submit-enabled flag, 0x40 and
     * 0x80 the first and second input items, 0x200 the area-visible flag, 0x400 the model and
     * 0x1000 a full rebind. The value is all ones until the constructor's invalidateAll narrows
     * it.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final FrameLayout frameLayout;
    private final MaterialButton calculateButton;

    /**
     * Finds the 10 bound views under root, including the included rows, and passes the array to
     * the private constructor.
     */
    public CalculationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    /**
     * The handle at slot 9 and the four include slots go to the base class, and the views at slots
     * 0 to 4 are kept here. Their layout tags are cleared, and setContainedBinding ties each
     * nested input to this binding before invalidateAll schedules the first full bind.
     */
    private CalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (MaterialButton) bindings[9]
            , (TextInputItemBinding) bindings[5]
            , (TextInputItemBinding) bindings[8]
            , (TextInputItemBinding) bindings[6]
            , (TextInputItemBinding) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.calculateButton = (MaterialButton) bindings[4];
        this.calculateButton.setTag(null);
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.thirdInput);
        setContainedBinding(this.fourthInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only the full-rebind bit 0x1000. Every view mask in
        // executeBindings includes that bit, so the next pass rewrites every view.
        synchronized(this) {
            this.dirtyFlags = 0x1000L;
        }
        // The nested inputs are invalidated too, so their own views refresh when executeBindingsOn
        // runs them.
        this.firstInput.invalidateAll();
        this.thirdInput.invalidateAll();
        this.fourthInput.invalidateAll();
        this.secondInput.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the four nested inputs
        // does.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstInput.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInput.hasPendingBindings()) {
            return true;
        }
        if (this.fourthInput.hasPendingBindings()) {
            return true;
        }
        if (this.secondInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to the handler for its source. Slots 1, 2, 3, 4, 6, 7, 9 and
        // 10 are registered in setModel and executeBindings. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTextInputOne((TextInputItemBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemEnabled((OttoTextInputItemViewModel) object, fieldId);
            case 3 :
                return onChangeItemVisible((OttoTextInputItemViewModel) object, fieldId);
            case 4 :
                return onChangeCalculable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTextInputTwo((TextInputItemBinding) object, fieldId);
            case 6 :
                return onChangeItemValue((OttoTextInputItemViewModel) object, fieldId);
            case 7 :
                return onChangeItemError((OttoTextInputItemViewModel) object, fieldId);
            case 8 :
                return onChangeTextInputFour((TextInputItemBinding) object, fieldId);
            case 9 :
                return onChangeFlagged((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModel((CalculationViewModel) object, fieldId);
            case 11 :
                return onChangeTextInputThree((TextInputItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id observables use for a whole-value change, and
     * ORs its own bit into dirtyFlags. Any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeTextInputOne(TextInputItemBinding TextInputOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInputTwo(TextInputItemBinding TextInputTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInputThree(TextInputItemBinding TextInputThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInputFour(TextInputItemBinding TextInputFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(OttoTextInputItemViewModel ItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(OttoTextInputItemViewModel ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculable(ObservableBoolean Calculable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValue(OttoTextInputItemViewModel ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemError(OttoTextInputItemViewModel ItemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagged(ObservableBoolean Flagged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of every mask in executeBindings, so a whole change of the model re-reads
     * all of its parts.
     */
    private boolean onChangeModel(CalculationViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The four nested inputs get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
        this.fourthInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((CalculationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CalculationViewModel Model) {
        // Re-registering slot 10 moves the listener from any previous model to the new one before
        // the new model is stored.
        updateRegistration(10, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Notifies observers that property 1 changed, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalculationViewModel Model = viewModel;
        boolean Flagged = false;
        View.OnClickListener listener = null;
        String TitleItemValue;
        OttoTextInputItemViewModel ItemsFourthInputItem;
        boolean ItemsAreCalculable;
        OttoTextInputItemViewModel ItemsFirstInputItem;
        OttoTextInputItemViewModel ItemsSecondInputItem;
        OttoTextInputItemViewModel ItemsThirdInputItem;
        View.OnClickListener ModelCalculateClickListener;

        // 0x16de covers every bit except the four TextInputItemBinding bits. For example, with
        // dirtyFlags 0x20 every local falls to null or false in the else branch, no view mask
        // below matches, and only the nested executeBindingsOn calls do any work.
        if ((dirtyFlags & 0x16deL) != 0) {
                // Each part is read under its own mask and written under the same mask below, so a
                // value left null here is never applied. For example, a title change gives 0x2,
                // and only this block and the title text update run.
                if ((dirtyFlags & 0x1402L) != 0) {
                    ObservableField<String> Title;
                    if (Model != null) {
                        // read Model.Title
                        Title = Model.getTitle();
                    } else {
                        Title = null;
                    }
                    // Registering the current title field, or null, keeps slot 1 following
                    // whichever field object the model now returns.
                    updateRegistration(1, Title);
                    if (Title != null) {
                        // read Model.Title.Value
                        TitleItemValue = Title.get();
                    } else {
                        TitleItemValue = null;
                    }
                } else {
                    TitleItemValue = null;
                }
                // Slot 2 feeds the third input row, slot 3 the fourth, slot 6 the first and slot 7
                // the second. Each slot is registered so that a whole change to that item view
                // model sets its bit.
                if ((dirtyFlags & 0x1404L) != 0) {
                    if (Model != null) {
                        ItemsThirdInputItem = Model.getLengthInput();
                    } else {
                        ItemsThirdInputItem = null;
                    }
                    updateRegistration(2, ItemsThirdInputItem);
                } else {
                    ItemsThirdInputItem = null;
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                    if (Model != null) {
                        ItemsFourthInputItem = Model.getWidthInput();
                    } else {
                        ItemsFourthInputItem = null;
                    }
                    updateRegistration(3, ItemsFourthInputItem);
                } else {
                    ItemsFourthInputItem = null;
                }
                // A missing model or flag leaves the calculate button disabled.
                if ((dirtyFlags & 0x1410L) != 0) {
                    ObservableBoolean Calculable;
                    if (Model != null) {
                        Calculable = Model.getSubmitEnabled();
                    } else {
                        Calculable = null;
                    }
                    updateRegistration(4, Calculable);
                    if (Calculable != null) {
                        ItemsAreCalculable = Calculable.get();
                    } else {
                        ItemsAreCalculable = false;
                    }
                } else {
                    ItemsAreCalculable = false;
                }
                if ((dirtyFlags & 0x1440L) != 0) {
                    if (Model != null) {
                        ItemsFirstInputItem = Model.getDeliveryInput();
                    } else {
                        ItemsFirstInputItem = null;
                    }
                    updateRegistration(6, ItemsFirstInputItem);
                } else {
                    ItemsFirstInputItem = null;
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                    if (Model != null) {
                        ItemsSecondInputItem = Model.getDepthInput();
                    } else {
                        ItemsSecondInputItem = null;
                    }
                    updateRegistration(7, ItemsSecondInputItem);
                } else {
                    ItemsSecondInputItem = null;
                }
                // Flagged keeps its default of false when the model or its flag is null, which
                // hides the frame.
                if ((dirtyFlags & 0x1600L) != 0) {
                    ObservableBoolean IsGarden;
                    if (Model != null) {
                        IsGarden = Model.getAreaVisible();
                    } else {
                        IsGarden = null;
                    }
                    updateRegistration(9, IsGarden);
                    if (IsGarden != null) {
                        Flagged = IsGarden.get();
                    }
                }
                // read Model.CalculateClickListener
                ModelCalculateClickListener = (dirtyFlags & 0x1400L) != 0 && Model != null ? Model.getCalculateClickListener() : listener;
        } else {
            TitleItemValue = null;
            ModelCalculateClickListener = null;
            ItemsThirdInputItem = null;
            ItemsFourthInputItem = null;
            ItemsFirstInputItem = null;
            ItemsSecondInputItem = null;
            Flagged = false;
            ItemsAreCalculable = false;
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, TitleItemValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            ViewBindingsKt.setVisible(this.frameLayout, Flagged);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.calculateButton.setEnabled(ItemsAreCalculable);
        }
        // The click listener depends only on the model object, so it is reapplied on bit 0x400 or
        // on a full rebind. A null model clears it.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.calculateButton.setOnClickListener(ModelCalculateClickListener);
        }
        // The nested inputs receive their item view models before executeBindingsOn runs them
        // below, so they bind against the new item in the same pass.
        if ((dirtyFlags & 0x1440L) != 0) {
            this.firstInput.setViewModel(ItemsFirstInputItem);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.secondInput.setViewModel(ItemsSecondInputItem);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.thirdInput.setViewModel(ItemsThirdInputItem);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.fourthInput.setViewModel(ItemsFourthInputItem);
        }
        // Runs each nested binding's pending work now, after its view model has been set, rather
        // than leaving it for a separate pass.
        executeBindingsOn(this.firstInput);
        executeBindingsOn(this.thirdInput);
        executeBindingsOn(this.fourthInput);
        executeBindingsOn(this.secondInput);
    }
}
