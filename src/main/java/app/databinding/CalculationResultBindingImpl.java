/*
 * Keeps a calculation-result layout in step with its view model: the result text, the confirm
 * button's visibility, and the click listeners of the icon and confirm buttons. Setting the view
 * model, or a change in one of its two observables, marks a bit in dirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears the bits and uses masks to read only the
 * values whose inputs changed. Bit 0x1 is the result text field, 0x2 the view model, 0x4 the
 * button-visibility boolean and 0x8 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultViewModel;

import app.ui.ViewBindingsKt;

public class CalculationResultBindingImpl extends CalculationResultBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The handle has an ID but no binding tag, so mapBindings finds it through this table and
        // places it in slot 4.
        viewsWithIds.put(net.wsolution.ottochemie.R.id.handle, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView resultView;
    @NonNull
    private final MaterialButton confirmButton;

    // dirty flag
    private long dirtyFlags = -1;
    public CalculationResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are tagged views, and 4 is the handle located
        // by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CalculationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves observable registrations 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageButton) bindings[1]
                , (MaterialButton) bindings[4]
        );
        // Clearing the binding tags and tagging the root ties this binding to its root view;
        // invalidateAll then schedules the first full pass.
        this.iconButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultView = (TextView) bindings[2];
        this.resultView.setTag(null);
        this.confirmButton = (MaterialButton) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here; 0x8 is part of every mask in executeBindings,
            // so every view gets written.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; returning true marks
        // the change as handled and needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((CalculationResultViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(ObservableField<String> ViewModelResult, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the bit; other property ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CalculationResultViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable CalculationResultViewModel ViewModel) {
        // Registering at slot 1 moves the listener from any previous view model to the new one, so
        // its notifications set bit 0x2.
        updateRegistration(1, ViewModel);
        this.resultModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CalculationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelEnabledBoolean = false;
        android.view.View.OnClickListener viewModelCancelOnClickListener = null;
        java.lang.String ViewModelResultGet = null;
        ObservableBoolean ViewModelEnabled = null;
        android.view.View.OnClickListener StdButtonViewModelClickListener = null;
        CalculationResultViewModel ViewModel = resultModel;
        ObservableField<String> ViewModelResult = null;
        boolean hasChanges = (dirtyFlags & 0xfL) != 0;

        if (hasChanges) {

            // 0xb covers the result field, the view model and a full rebind. Slot 0 is
            // re-registered even when the view model is null, which drops the listener on the old
            // result field and leaves the text null.
            long resultDirty = dirtyFlags & 0xbL;
            if (resultDirty != 0 && ViewModel != null) {
                ViewModelResult = ViewModel.getResultText();
            }
            if (resultDirty != 0) {
                updateRegistration(0, ViewModelResult);
                if (ViewModelResult != null) {
                    ViewModelResultGet = ViewModelResult.get();
                }
            }
            // Listeners depend only on the view model (0x2) or a full rebind (0x8), so a result or
            // visibility change leaves them alone.
            long listenersDirty = dirtyFlags & 0xaL;
            if (listenersDirty != 0 && ViewModel != null) {
                viewModelCancelOnClickListener = ViewModel.getCancelClickListener();
                StdButtonViewModelClickListener = ViewModel.getConfirmClickListener();
            }
            // Example: toggling the showButton boolean sets 0x4 alone. Of the three masks only 0xe
            // matches, so only the confirm button's visibility is refreshed. A missing view model
            // or field leaves the flag false.
            long visibilityDirty = dirtyFlags & 0xeL;
            if (visibilityDirty != 0 && ViewModel != null) {
                ViewModelEnabled = ViewModel.getShowButton();
            }
            if (visibilityDirty != 0) {
                updateRegistration(2, ViewModelEnabled);
                if (ViewModelEnabled != null) {
                    viewModelEnabledBoolean = ViewModelEnabled.get();
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.iconButton.setOnClickListener(viewModelCancelOnClickListener);
            this.confirmButton.setOnClickListener(StdButtonViewModelClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.resultView, ViewModelResultGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingsKt.setVisible(this.confirmButton, viewModelEnabledBoolean);
        }
    }
}
