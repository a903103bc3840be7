/*
 * Keeps three buttons of an orders layout in step with an OrdersViewModel and sends their clicks
 * back to it. Each watched object is registered under a local field id. A change to one sets its
 * bit in mDirtyFlags and requests a rebind, and executeBindings then updates only the buttons
 * whose mask meets the pending bits. setOrdersModel swaps the model and marks all three button
 * states dirty, while invalidateAll also reattaches the click listeners. Clicks reach onClick
 * through BindingClickListener with callback ids 1 to 3, and each is passed to the model held at
 * that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

import binding.BindingClickListener;
import app.ui.ViewBindingsKt;

/**
 * Bits of mDirtyFlags: 0x1 third button state, 0x2 second, 0x4 first, 0x8 view model, 0x10
 * everything. Each button mask joins its own state bit with 0x8 and 0x10, so 0x19 is the third
 * button, 0x1a the second and 0x1c the first.
 */
public class OrdersBindingSw320dpImpl extends OrdersBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings only fills slots for views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 4 and 5 of the bindings array; slots 0 to 3 hold the root
        // layout and the three buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.alternative_address_title, 4);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.space_bottom_view, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Each listener carries the id that onClick switches on: executeBindings attaches 1 to
     * firstButton, 3 to secondButton and 2 to thirdButton.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    // property
    private long mDirtyFlags = -1L;

    /**
     * 6 is the size of the bindings array, slots 0 to 5.
     */
    public OrdersBindingSw320dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }

    private OrdersBindingSw320dpImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 4 is the number of local field ids, 0 to 3, shared by updateRegistration and
        // onFieldChange. The button slots are passed in the order 1, 3, 2, and two parameters get
        // null.
        super(
                bindingComponent,
                root,
                4,
                // alternativeAddressTitle
                (android.widget.TextView) bindings[4],
                (com.google.android.material.button.MaterialButton) bindings[1],
                null,
                null,
                (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[2],
                // spaceBottomView
                (android.view.View) bindings[5]
        );

        // Views
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Click listeners

        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Construction ends with the full-rebind bit set, so the first pass attaches the listeners
        // and reads all three states.
        invalidateAll();
    }

    /**
     * Sets the flag that rebinds everything, including the click listeners, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 lies in every mask of executeBindings and so
            // stands for all other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return <code>true</code> if any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own bits count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 2 for the three button
        // states, 3 for the model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservableA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeObservableB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeObservableC((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableA(ObservableBoolean observableA, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableBoolean.set sends; any other id sets
        // no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableB(ObservableBoolean observableB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableC(ObservableBoolean observableC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(OrdersViewModel viewModel, int fieldId) {
        // For the model only the whole-object notice counts; a notice about a single property
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        if (1 == variableId) {
            setOrdersModel((OrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrdersModel(@Nullable OrdersViewModel OrdersModel) {
        // Moves the watch in slot 3 from the old model to the new one; a null model just drops it.
        updateRegistration(3, OrdersModel);
        this.ordersModel = OrdersModel;
        synchronized (this) {
            // 0x8 lies in all three button masks, so every state is reread. Listeners are not
            // reattached, because onClick reads this.ordersModel at click time.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean observableA = null;
        ObservableBoolean observableB = null;
        ObservableBoolean observableC = null;
        boolean observableAValue = false;
        boolean observableBValue = false;
        boolean observableCValue = false;
        // With a null model all three observables stay null, their watches are dropped and each
        // button gets setButtonState false.
        OrdersViewModel ordersModel = this.ordersModel;

        // 0x1f is the union of the masks below and skips all reads when none of their bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: thirdButtonState.set(true) gives dirtyFlags 0x1. 0x1 & 0x19 is nonzero
            // while 0x1a and 0x1c give zero, so only the third button is reread and restyled.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ordersModel != null) {
                        // read ordersModel.getThirdButtonState()
                        observableA = ordersModel.getThirdButtonState();
                    }
                // Registering even a null value replaces what slot 0 watches, so a replaced state
                // object no longer triggers rebinds.
                updateRegistration(0, observableA);


                if (observableA != null) {
                    // read ordersModel.getThirdButtonState().get()
                    observableAValue = observableA.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ordersModel != null) {
                        // read ordersModel.getSecondButtonState()
                        observableB = ordersModel.getSecondButtonState();
                    }
                updateRegistration(1, observableB);


                if (observableB != null) {
                    // read ordersModel.getSecondButtonState().get()
                    observableBValue = observableB.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ordersModel != null) {
                        // read ordersModel.getFirstButtonState()
                        observableC = ordersModel.getFirstButtonState();
                    }
                updateRegistration(2, observableC);


                if (observableC != null) {
                    // read ordersModel.getFirstButtonState().get()
                    observableCValue = observableC.get();
                }
            }
        }
        // Only a full invalidation reattaches listeners. secondButton takes callback 3 and
        // thirdButton callback 2, and onClick maps these back to the matching model methods.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setButtonState gets the value read above, or false when the state or model was
            // missing.
            ViewBindingsKt.setButtonState(this.firstButton, observableCValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setButtonState(this.secondButton, observableBValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingsKt.setButtonState(this.thirdButton, observableAValue);
        }
    }

    @Override
    public final void onClick(int callbackId, View viewClickedOn) {
        // The callback id chooses the model method. Each case rereads this.ordersModel and drops
        // the click when it is null.
        switch (callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrdersViewModel ordersModel = this.ordersModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ordersModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        ordersModel.onFirstButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrdersViewModel ordersModel = this.ordersModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ordersModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // Callback 2 is the one attached to thirdButton.
                        ordersModel.onThirdButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrdersViewModel ordersModel = this.ordersModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ordersModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // Callback 3 is the one attached to secondButton.
                        ordersModel.onSecondButtonClicked();
                }
                break;
            }
        }
    }

}
