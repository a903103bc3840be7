/*
 * Binds a NoCustomerInputDataViewModel to a title, a send button, a content layout and an included
 * text-input list. The model is observed in slot 5 (bit 0x20), each of its five observable
 * properties in slots 0–4 (bits 0x1–0x10), and the included list binding in slot 6. Bit 0x80
 * forces a full pass. executeBindings re-reads only the properties whose own bit, the model bit or
 * the full bit is set, re-registers those observables, pushes their values to the views, and then
 * runs the included binding's pending work. Clicks on the send button come back through onClick
 * and call the model's sendQuote.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput.NoCustomerInputDataViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import java.util.List;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;
import net.wsolution.ottochemie.R;

/**
 * Implements BindingClickListener.ClickHandler so the send button's clicks come back through
 * onClick with source id 1.
 */
public class NoCustomerInputDataBindingImpl extends NoCustomerInputDataBinding implements BindingClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ConstraintLayout in slot 1 holds the order_input_edit_texts include, whose binding
        // is placed in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[]{"order_input_edit_texts"}
            , new int[]{5}
            , new int[]{R.layout.order_input_edit_texts});
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout root;
    private final ConstraintLayout layout;
    private final MaterialButton sendButton;
    private final RelativeLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public NoCustomerInputDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the ConstraintLayout, 2 the title, 3 the send button, 4 the
        // content layout and 5 the included binding. sViewsWithIds is null, so no view is located
        // by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoCustomerInputDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each local id handled in onFieldChange (0–6).
        super(bindingComponent, root, 7
            , (AbstractOttoTextInputListBinding) bindings[5]
            , (TextView) bindings[2]
            );
        // Makes this binding the parent of the included list binding.
        setContainedBinding(this.orderInputEditTexts);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.layout = (ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.sendButton = (MaterialButton) bindings[3];
        this.sendButton.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // This sets only bit 0x80, which every mask in executeBindings contains, so the first pass
        // reads every property and also attaches the click listener, which is attached only when
        // 0x80 is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if this binding has dirty bits or the included list binding has
        // pending work.
        return orderInputEditTexts.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so a full pass here also refreshes all of
        // its own views.
        this.orderInputEditTexts.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n. The ids are 0 sendButtonsEnabled, 1 title, 2 sendButtonText, 3
        // quoteObservable, 4 items, 5 the model itself and 6 the included list binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNoCustomerInputModelSendButtonsEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNoCustomerInputModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNoCustomerInputModelSendButtonText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNoCustomerInputModelQuoteObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeNoCustomerInputModelItems((ObservableField<List<OttoTextInputItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeNoCustomerInputModel((NoCustomerInputDataViewModel) object, fieldId);
            case 6 :
                return onChangeOrderInputEditTexts((AbstractOttoTextInputListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModelSendButtonsEnabled(ObservableBoolean NoCustomerInputModelSendButtonsEnabled, int fieldId) {
        // As in every handler below, only field id 0 marks the binding dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModelTitle(ObservableField<String> NoCustomerInputModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModelSendButtonText(ObservableField<String> NoCustomerInputModelSendButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModelQuoteObservable(ObservableInt NoCustomerInputModelQuoteObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModelItems(ObservableField<List<OttoTextInputItemViewModel>> NoCustomerInputModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCustomerInputModel(NoCustomerInputDataViewModel NoCustomerInputModel, int fieldId) {
        // Bit 0x20 appears in every property mask, so a whole-model change makes all five
        // properties be re-read, the same as replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInputEditTexts(AbstractOttoTextInputListBinding OrderInputEditTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both observe with one owner.
        this.orderInputEditTexts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setNoCustomerInputModel((NoCustomerInputDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local variable, and a click is ignored while it is null.
        // sourceId is not checked because only one listener, with id 1, exists.
        NoCustomerInputDataViewModel noCustomerInputModel = viewModel;
        // noCustomerInputModel != null
        boolean noCustomerInputModelJavaLangObjectNull = false;

        noCustomerInputModelJavaLangObjectNull = (noCustomerInputModel) != (null);
        if (noCustomerInputModelJavaLangObjectNull) {
            noCustomerInputModel.sendQuote();
        }
    }

    public void setNoCustomerInputModel(NoCustomerInputDataViewModel NoCustomerInputModel) {
        // Observation in slot 5 moves to the new model; setting bit 0x20 makes the next pass read
        // every property of it.
        updateRegistration(5, NoCustomerInputModel);
        this.viewModel = NoCustomerInputModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so changes made during this pass set
            // new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        // field declarations
        NoCustomerInputDataViewModel NoCustomerInputModel = this.viewModel;
        java.lang.String NoCustomerInputModelSendButtonTextGet = null;
        boolean NoCustomerInputModelSendButtonsEnabledGet = false;
        boolean noCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGetIntegerTrue = false;
        java.lang.String NoCustomerInputModelTitleGet = null;
        List<OttoTextInputItemViewModel> NoCustomerInputModelItemsGet = null;
        // localize variables
        ObservableField<java.lang.String> NoCustomerInputModelSendButtonText = null;
        int NoCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGet = 0;
        ObservableInt NoCustomerInputModelQuoteObservable = null;
        ObservableField<java.lang.String> NoCustomerInputModelTitle = null;
        ObservableField<List<OttoTextInputItemViewModel>> NoCustomerInputModelItems = null;
        ObservableBoolean NoCustomerInputModelSendButtonsEnabled = null;

        // Mask 0xbf covers bits 0x1–0x20 and 0x80. For example, a title change sets 0x2: 0x2 &
        // 0xbf is not zero, and of the inner blocks only the 0xa2 block matches, so only the title
        // is re-read.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {

                if (NoCustomerInputModel != null) {
                    // read NoCustomerInputModel.sendButtonsEnabled
                    NoCustomerInputModelSendButtonsEnabled = NoCustomerInputModel.getSendButtonsEnabled();
                }
                // Each observable is registered again after it is read, so replacing the model
                // moves slot 0 to the new model's ObservableBoolean. If the model or its property
                // is null, the slot is cleared and the button is disabled through the default
                // false.
                updateRegistration(0, NoCustomerInputModelSendButtonsEnabled);


                if (NoCustomerInputModelSendButtonsEnabled != null) {
                    // read NoCustomerInputModel.sendButtonsEnabled.get()
                    NoCustomerInputModelSendButtonsEnabledGet = NoCustomerInputModelSendButtonsEnabled.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (NoCustomerInputModel != null) {
                    // read NoCustomerInputModel.title
                    NoCustomerInputModelTitle = NoCustomerInputModel.getTitle();
                }
                updateRegistration(1, NoCustomerInputModelTitle);


                if (NoCustomerInputModelTitle != null) {
                    // read NoCustomerInputModel.title.get()
                    NoCustomerInputModelTitleGet = NoCustomerInputModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (NoCustomerInputModel != null) {
                    // read NoCustomerInputModel.sendButtonText
                    NoCustomerInputModelSendButtonText = NoCustomerInputModel.getSendButtonText();
                }
                updateRegistration(2, NoCustomerInputModelSendButtonText);


                if (NoCustomerInputModelSendButtonText != null) {
                    // read NoCustomerInputModel.sendButtonText.get()
                    NoCustomerInputModelSendButtonTextGet = NoCustomerInputModelSendButtonText.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (NoCustomerInputModel != null) {
                    // read NoCustomerInputModel.quoteObservable
                    NoCustomerInputModelQuoteObservable = NoCustomerInputModel.getQuoteObservable();
                }
                updateRegistration(3, NoCustomerInputModelQuoteObservable);


                if (NoCustomerInputModelQuoteObservable != null) {
                    // read NoCustomerInputModel.quoteObservable.get()
                    NoCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGet = NoCustomerInputModelQuoteObservable.get();

                    // An int becomes the visibility flag for the content layout: a value of 3
                    // gives true, while 0 or a null observable gives false.
                    noCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGetIntegerTrue = (NoCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGet) != (0);
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (NoCustomerInputModel != null) {
                    // read NoCustomerInputModel.items
                    NoCustomerInputModelItems = NoCustomerInputModel.getItems();
                }
                updateRegistration(4, NoCustomerInputModelItems);


                if (NoCustomerInputModelItems != null) {
                    // read NoCustomerInputModel.items.get()
                    NoCustomerInputModelItemsGet = NoCustomerInputModelItems.get();
                }
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The included list receives null when the model or its items field is null.
            this.orderInputEditTexts.setItems(NoCustomerInputModelItemsGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.sendButton.setEnabled(NoCustomerInputModelSendButtonsEnabledGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener never changes, so it is attached only on a full pass.
            this.sendButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // A null model or null text field leaves null here, and that null is applied to the
            // button.
            TextViewBindingAdapter.setText(this.sendButton, NoCustomerInputModelSendButtonTextGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingsKt.setVisible(this.contentLayout, noCustomerInputModelQuoteObservableJavaLangObjectNullNoCustomerInputModelQuoteObservableGetIntegerTrue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.title, NoCustomerInputModelTitleGet);
        }
        // Runs the included binding's pending work at the end of this pass, so the items set above
        // show up without waiting for another frame.
        ViewDataBinding.executeBindingsOn(orderInputEditTexts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
