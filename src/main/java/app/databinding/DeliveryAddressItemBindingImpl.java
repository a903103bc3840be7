/*
 * Binds one delivery-address row: a label view and an editable text field, both driven by a view
 * model whose text and error flag are observable fields. A change in those observables or a new
 * view model sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes the bits
 * and updates only the views they cover. Typed edits flow the other way, through the inverse
 * listener, into the view model's text field. Bit 0x1 is the text, 0x2 the view model, 0x4 the
 * error flag and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel;

import net.wsolution.ottochemie.R;

public class DeliveryAddressItemBindingImpl extends AbstractDeliveryAddressItemBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by ID only;
     * mapBindings finds all three bound views through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The editable address field: the inverse listener reads from it, and executeBindings writes
     * its text, input type, colors and focus listener.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the field's text changes, once setTextWatcher at the end of executeBindings
        // has attached it. With no view model, or a null text field, it does nothing, so typing
        // before a view model is set leaves the model untouched. Setting the observable marks bit
        // 0x1 through onChangeViewModelText, which queues a pass that writes that text back to the
        // field.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            DeliveryAddressItemViewModel viewModel = DeliveryAddressItemBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DeliveryAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable slots: 0 for the text field, 1 for the view
        // model and 2 for the error flag, matching the cases in onFieldChange; bindings[1] becomes
        // the inherited addressView label.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.addressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, which also overrides the all-ones initial
                // value. 0x8 alone passes every mask tested in executeBindings (0xf, 0xb, 0xa, 0xe
                // and 0x8), so one pass rebinds everything and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel ViewModel) {
        // Moves slot 1 to the new view model, so notifications from the old one stop reaching
        // onFieldChange. Bit 0x2 passes the 0xb, 0xa and 0xe masks, so every value read from the
        // view model is read again and slots 0 and 2 move to the new model's fields.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelHasError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0; any other id is ignored and returns
     * false, so it causes no rebind.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single-property notification from the view model (nonzero field id) does not rebind; only
     * a whole-object change marks bit 0x2.
     */
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.databinding.ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextName = null;
        java.lang.String viewModelTextGet = null;
        com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressItemViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInputType = 0;
        boolean viewModelHasErrorGet = false;
        android.view.View.OnFocusChangeListener viewModelFocusChangeListener = null;
        androidx.databinding.ObservableBoolean viewModelHasError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelHasErrorAddressEditTextAndroidColorWarnRedAlpha50AddressEditTextAndroidColorOttoBlue = 0;
        int addressViewAndroidColorWarnRedAddressViewAndroidColorDarkestGrey = 0;


        // For example, when only the error flag changes, dirtyFlags is 0x4: it fails the 0xb and
        // 0xa tests, so the text, label and listeners are left alone, and it passes 0xe, so only
        // the two colors are recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Slot 0 is moved to whatever text field the view model now has; when
                        // there is none, viewModelTextGet stays null and null is written to the
                        // field.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                // 0xa means view model or all. textName, inputType and the focus listener are
                // read once per view model and are not observed.
                if ((dirtyFlags & 0xaL) != 0) {

                        // With no view model the defaults stand: a null label, input type 0 and a
                        // null focus listener.
                        if (viewModel != null) {
                            // read viewModel.textName
                            viewModelTextName = viewModel.getTextName();
                            // read viewModel.inputType
                            androidxDatabindingViewDataBindingSafeUnboxViewModelInputType = viewModel.getInputType();
                            // read viewModel.focusChangeListener
                            viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.getHasError();
                        }
                        // Observing the error flag in slot 2 lets a change of hasError alone
                        // trigger the color update; a missing flag counts as false.
                        updateRegistration(2, viewModelHasError);


                        if (viewModelHasError != null) {
                            // read viewModel.hasError.get()
                            viewModelHasErrorGet = viewModelHasError.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHasErrorGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.hasError.get() ? @color/warn_red_alpha50 : @color/otto_blue
                        viewModelHasErrorAddressEditTextAndroidColorWarnRedAlpha50AddressEditTextAndroidColorOttoBlue = ((viewModelHasErrorGet) ? (getColorFromResource(mboundView2, R.color.warn_red_alpha50)) : (getColorFromResource(mboundView2, R.color.otto_blue)));
                        // read viewModel.hasError.get() ? @color/warn_red : @color/darkest_grey
                        addressViewAndroidColorWarnRedAddressViewAndroidColorDarkestGrey = ((viewModelHasErrorGet) ? (getColorFromResource(addressView, R.color.warn_red)) : (getColorFromResource(addressView, R.color.darkest_grey)));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setInputType runs only when getBuildSdkInt reports 3 or higher, while the focus
            // listener and the label text are set regardless.
            if (getBuildSdkInt() >= 3) {
                this.mboundView2.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelInputType);
            }
            ViewBindingsKt.setFocusChangeListener(this.mboundView2, viewModelFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelTextName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When hasError is true the field gets warn_red_alpha50 and the label warn_red;
            // otherwise the label gets darkest_grey and the field its other color resource.
            this.mboundView2.setTextColor(viewModelHasErrorAddressEditTextAndroidColorWarnRedAlpha50AddressEditTextAndroidColorOttoBlue);
            this.addressView.setTextColor(addressViewAndroidColorWarnRedAddressViewAndroidColorDarkestGrey);
        }
        // The watcher carrying the inverse listener is attached only on a full invalidation, which
        // the constructor triggers, and not again when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
