/*
 * Two-way binds a single text input row: a view model's observable text, floating hint state and
 * error message, plus fixed properties such as hint, input type, icon, editability and numeric
 * style, drive a TextInputLayout, its EditText and a clear button. Each observable has its own
 * registration slot and dirty bit, so executeBindings updates only the views tied to what changed,
 * re-registering the nested fields whenever the model itself changes. User edits flow back through
 * an inverse listener into the model's text field, and clicks go through onClick to the model by
 * source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;
import net.wsolution.ottochemie.R;

public class OttoTextInputItemBinding extends TextInputItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton clearButton;
    /**
     * The three click listeners are built once in the constructor, each with a source id that
     * onClick dispatches on: 3 for the clear button, 1 for the input layout, 2 for the edit text.
     */
    @Nullable
    private final android.view.View.OnClickListener iconClickCallback;
    @Nullable
    private final android.view.View.OnClickListener toggleCallback;
    @Nullable
    private final android.view.View.OnClickListener actionCallback;
    /**
     * Inverse binding for the edit text: on every text change it copies the field's string into
     * model.text. If the model or its text field is null, the edit is not stored anywhere.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.text
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel model = mViewModel;
            // model.text
            androidx.databinding.ObservableField<java.lang.String> modelText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.text != null
            boolean modelTextJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelText = model.getText();

                modelTextJavaLangObjectNull = (modelText) != (null);
                if (modelTextJavaLangObjectNull) {

                    // Setting the field makes it notify, which sets dirty bit 0x1 and binds the
                    // same string back into the edit text; TextViewBindingAdapter.setText skips
                    // text that has not changed, which ends the round trip.
                    modelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 model.text, 0x2 floatingHintState, 0x4 errorMessage, 0x8 the model itself,
     * 0x10 full invalidation; -1 marks everything as pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public OttoTextInputItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OttoTextInputItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the text field, 1 the floating hint state, 2 the error message,
        // 3 the model. Binding slot 1 holds the TextInputLayout and slot 2 the EditText.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[3];
        this.clearButton.setTag(null);
        this.inputLayout.setTag(null);
        this.editText.setTag(null);

        setRootTag(root);
        // listeners
        iconClickCallback = new BindingClickListener(this, 3);
        toggleCallback = new BindingClickListener(this, 1);
        actionCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Only bit 0x10 is set, yet it falls inside every mask in executeBindings, so a full
            // invalidation rereads all values and also reattaches the listeners and the text
            // watcher.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own dirty bit, so a change in one field reruns only the steps
        // whose mask includes that bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFloatingHintState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // ObservableField and ObservableBoolean report a newly set value with field id 0, so this
        // test accepts every set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatingHintState(androidx.databinding.ObservableBoolean FloatingHintState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel Model, int fieldId) {
        // Only a whole-object notification from the model (field id 0) counts; single-property
        // changes return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel ViewModel) {
        // Slot 3 now observes the new model. Bit 0x8 is inside the text, hint state and error
        // masks, so executeBindings re-registers those nested fields from this model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock; changes arriving mid-pass set new bits
        // and get a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGetValue = null;
        boolean modelEditable = false;
        java.lang.String modelHintText = null;
        com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel model = mViewModel;
        boolean floatingHintStateGetValue = false;
        java.lang.Integer modelIconResId = null;
        float modelIsNumericEditTextTextSize = 0;
        float modelIsNumericEditTextPadding = 0;
        androidx.databinding.ObservableBoolean FloatingHintState = null;
        int modelIconResIdInt0 = 0;
        boolean modelIconResIdNotNull = false;
        int modelImeOptions = 0;
        androidx.databinding.ObservableField<java.lang.String> errorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> modelText = null;
        int modelInputType = 0;
        boolean modelIsNumeric = false;
        java.lang.String TextGetValue = null;
        java.lang.String errorMessageGetValue = null;

        if ((dirtyFlags & 0x1f) != 0) {

            // Mask 0x19 (text, model, invalidation): the text field is fetched and registered to
            // slot 0 even when null, so a replaced or missing field stops feeding this binding.
            if ((dirtyFlags & 0x19) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
                    updateRegistration(0, modelText);

                    if (modelText != null) {
                        // read model.text.get()
                        TextGetValue = modelText.get();
                    }

                    textGetValue = TextGetValue;
                }
            // Mask 0x18 (model or invalidation only): these properties are not observed
            // individually, so a change to one of them within the same model shows only after a
            // whole-model notification.
            if ((dirtyFlags & 0x18) != 0) {

                    if (model != null) {
                        // read model.hintText
                        modelHintText = model.getHintText();
                        // read model.inputType
                        modelInputType = model.getInputType();
                        // read model.editable
                        modelEditable = model.isEditable();
                        // read model.iconResId
                        modelIconResId = model.getIconResId();
                        // read model.isNumeric
                        modelIsNumeric = model.isNumeric();
                        // read model.imeOptions
                        modelImeOptions = model.getImeOptions();
                    }

                    if((dirtyFlags & 0x18) != 0) {
                        if(modelIsNumeric) {
                                dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                        }
                    }

                    // read model.iconResId != null
                    modelIconResIdNotNull = modelIconResId != null;
                    // read model.iconResId as int
                    modelIconResIdInt0 = ViewDataBinding.safeUnbox(modelIconResId);
                    // read model.isNumeric ? @dimen/text_input_number_text_size : @dimen/text_size_search_hint
                    modelIsNumericEditTextTextSize = modelIsNumeric ? (editText.getResources().getDimension(R.dimen.text_input_number_text_size)) : (editText.getResources().getDimension(R.dimen.text_size_search_hint));
                    // read model.isNumeric ? @dimen/product_detail_input_padding_small : @dimen/base_padding_three_quarters
                    modelIsNumericEditTextPadding = modelIsNumeric ? (editText.getResources().getDimension(R.dimen.product_detail_input_padding_small)) : (editText.getResources().getDimension(R.dimen.base_padding_three_quarters));
                }
            // Mask 0x1a: hint state, model or invalidation; a null model or field leaves the flag
            // false.
            if ((dirtyFlags & 0x1a) != 0) {

                    if (model != null) {
                        // read model.floatingHintState
                        FloatingHintState = model.getFloatingHintState();
                    }
                    updateRegistration(1, FloatingHintState);

                    if (FloatingHintState != null) {
                        // read model.floatingHintState.get()
                        floatingHintStateGetValue = FloatingHintState.get();
                    }
                }
            // Mask 0x1c: error message, model or invalidation; a null model or field leaves the
            // error text null.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (model != null) {
                        // read model.errorMessage
                        errorMessage = model.getErrorMessage();
                    }
                    updateRegistration(2, errorMessage);

                    if (errorMessage != null) {
                        // read model.errorMessage.get()
                        errorMessageGetValue = errorMessage.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // The floating hint state is the visibility flag for the whole row's root layout.
            ViewBindingsKt.setVisible(this.rootLayout, floatingHintStateGetValue);
        }
        // Bit 0x10 comes only from the initial -1 and from invalidateAll, so the listeners and the
        // text watcher are attached on those passes and not on ordinary model or field changes.
        if ((dirtyFlags & 0x10) != 0) {

            this.clearButton.setOnClickListener(iconClickCallback);
            this.inputLayout.setOnClickListener(toggleCallback);
            this.editText.setOnClickListener(actionCallback);
            // The before, on-change and after hooks are null; only the inverse listener is
            // registered, so each edit runs textAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x18) != 0) {

            this.clearButton.setImageResource(modelIconResIdInt0);
            ViewBindingsKt.setVisible(this.clearButton, modelIconResIdNotNull);
            // The editable flag sets focusability on both the layout and the edit text.
            this.inputLayout.setFocusable(modelEditable);
            this.inputLayout.setHint(modelHintText);
            this.editText.setFocusable(modelEditable);
            ViewBindingAdapter.setPaddingStart(this.editText, modelIsNumericEditTextPadding);
            ViewBindingAdapter.setPaddingEnd(this.editText, modelIsNumericEditTextPadding);
            TextViewBindingAdapter.setTextSize(this.editText, modelIsNumericEditTextTextSize);
            ViewBindingsKt.setEditTextStyle(this.editText, modelIsNumeric);
            // IME options and input type are applied only when the build SDK is 3 or above.
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(modelImeOptions);
                this.editText.setInputType(modelInputType);
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {

            ViewBindingsKt.setErrorText(this.inputLayout, errorMessageGetValue);
        }
        if ((dirtyFlags & 0x19) != 0) {

            // With a null model or text field, the edit text is given null.
            TextViewBindingAdapter.setText(this.editText, textGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Clear button clicks (3) go to onIconClickPerformed; clicks on the input layout (1) and
        // on the edit text (2) both call onSelectionClick. With no model set, every click does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onIconClickPerformed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onSelectionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onSelectionClick();
                }
                break;
            }
        }
    }
}
