/*
 * Binds one check-box row of the item view model to a LinearLayout, a check box and a label, and
 * sends user clicks back to the model. Observables the view model exposes sit in numbered slots,
 * and each change notification reaches onFieldChange, which sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed. A click reaches the model along two paths: onCheckedChanged, the Listener
 * callback this class passes to checkListener, calls toggleChecked, and checkedAttrChanged copies
 * the box state into checkedFlag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.CheckedChangeListener;
import com.galtezo.otto.fugensimulator.views.components.OttoCheckBoxItemViewModel;

public class OttoCheckBoxItemBinding extends AbstractCheckBoxItemBinding implements CheckedChangeListener.Listener {

    /**
     * With no included layouts and no id table, mapBindings finds the three views only by their
     * binding tags, and the constructor clears those tags afterwards.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final LinearLayout rootLayout;
    private final AppCompatCheckBox checkBox;
    private final TextView label;
    // listeners
    private final CompoundButton.OnCheckedChangeListener checkListener;
    // writes the check box state back into the view model
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its checkedFlag is null, nothing is written and the box keeps
            // its new state on its own.
            boolean boxChecked = checkBox.isChecked();

            OttoCheckBoxItemViewModel viewModel = OttoCheckBoxItemBinding.this.viewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean checkedFlag = viewModel.getCheckedFlag();
                if (checkedFlag != null) {
                    checkedFlag.set(boxChecked);
                }
            }

        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8; the bit
     * meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;
    public OttoCheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of bound views; the constructor reads them from the array as root 0,
        // check box 1 and label 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private OttoCheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        checkListener = new CheckedChangeListener(this, 1);

        // Setting the full-rebind bit makes the first executeBindings install the check box
        // listeners, and only that bit triggers that step.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit that has not run yet counts as pending; the lock is the same one every
        // writer of mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. 0x8 alone makes every branch of executeBindings
            // run, because each mask it tests (0xb, 0xe, 0x8, 0xa) contains that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(OttoCheckBoxItemViewModel ViewModel, int fieldId) {
        // As in the two handlers below, only field id 0 marks the flag dirty; any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedState(ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 checkedState, 1 view model, 2 checkedFlag.
        switch (localFieldId) {
            case 0: {
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((OttoCheckBoxItemViewModel) object, fieldId);
            }
            case 2: {
                return onChangeCheckedFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((OttoCheckBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OttoCheckBoxItemViewModel ViewModel) {
        // Slot 1 routes the view model's own notifications to onChangeViewModel; registering a
        // different object moves the slot off the previous one.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkedFlagValue = false;
        boolean checkedStateValue = false;
        java.lang.String viewModelCheckboxText = null;
        ObservableBoolean checkedState = null;
        ObservableBoolean checkedFlag = null;
        OttoCheckBoxItemViewModel viewModel = this.viewModel;

        // Example: if only checkedFlag changed, dirtyFlags is 0x4. Both 0x4 & 0xb and 0x4 & 0xa
        // are 0, so only the checkedFlag branch runs and only the box is updated.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xbL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.checkedState
                        checkedState = viewModel.getCheckedState();
                    }
                // This call also runs with a null checkedState, which empties slot 0 so an earlier
                // field stops triggering rebinds.
                updateRegistration(0, checkedState);


                if (checkedState != null) {
                    // read ViewModel.checkedState.get()
                    checkedStateValue = checkedState.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.checkedFlag
                        checkedFlag = viewModel.getCheckedFlag();
                    }
                updateRegistration(2, checkedFlag);


                if (checkedFlag != null) {
                    // read ViewModel.checkedFlag.get()
                    checkedFlagValue = checkedFlag.get();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.checkboxText
                        viewModelCheckboxText = viewModel.getCheckboxText();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no checkedState, checkedStateValue stays false and false is
            // passed for the root.
            app.ui.ViewBindingsKt.setVisible(this.rootLayout, checkedStateValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library adapter calls setChecked only when the value differs, so pushing the
            // model value back does not fire the listeners again for an unchanged state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedFlagValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // This step runs only on a full invalidation, so the listeners are installed
                    // once rather than on every model change. The adapter calls checkListener
                    // first and checkedAttrChanged after it on each state change.
                    CompoundButtonBindingAdapter.setListeners(this.checkBox, checkListener, checkedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The text follows only the view model reference, not an observable, so a new string
            // appears only after setViewModel or invalidateAll.
            TextViewBindingAdapter.setText(this.label, viewModelCheckboxText);
        }
    }
    @Override
    public final void onCheckedChanged(int callbackArg_0, CompoundButton callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        OttoCheckBoxItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The callback arguments, including the new checked state, are ignored and the model's
            // toggle decides the result; with no view model, the click changes only the box.
            viewModel.toggleChecked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkedState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): checkedFlag
        flag 3 (0x8L): null
    flag mapping end*/
}
