/*
 * Drives three MaterialButtons from an OrdersViewModel: each button's state comes from one
 * ObservableBoolean of the model, and each click is sent back to a model method. Bits in
 * mDirtyFlags record what changed: 0x1, 0x2 and 0x4 for the third, second and first booleans, 0x8
 * for the view model and 0x10 for a full refresh. setOrdersModel and the change callbacks only set
 * bits and ask for a rebind. executeBindings snapshots the bits, rereads just the affected
 * booleans, re-registers observers on them and applies the states. Click listeners are attached
 * only on a full refresh and read the current model when fired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

import net.wsolution.ottochemie.R;

public class OrdersBindingImpl extends OrdersBinding implements BindingClickListener.ClickHandler {

    /**
     * Four views carry no binding tag, so they are found by id and placed in slots 4 to 7 of the
     * view array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alternative_address_title, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.space_bottom_view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id that onClick switches on; the ids are not in button order:
     * firstButton gets 1, secondButton 3 and thirdButton 2.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public OrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 view slots: 0 is the root, 1 to 3 are the tagged buttons, and 4 to 7 are the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 to 2 hold the third, second and first booleans, and 3 holds the view
        // model.
        super(bindingComponent, root, 4, (TextView) bindings[4], (MaterialButton) bindings[1], (Guideline) bindings[5],
                (Guideline) bindings[6], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (View) bindings[7]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Built once and reused on every pass; they point at this binding, so a click sees
        // whatever ordersModel is at that moment.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that attaches the click listeners, and it is part of every
            // state mask, so this redraws all three buttons too.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setOrdersModel((com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrdersModel(com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel OrdersModel) {
        // Slot 3 now listens to the new model; the boolean slots 0 to 2 are re-registered in
        // executeBindings from this model's getters.
        updateRegistration(3, OrdersModel);
        this.ordersModel = OrdersModel;
        synchronized(this) {
            // 0x8 sits in all three state masks, so a new model (or null) rereads every button
            // state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit: slot 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel ViewModel, int fieldId) {
        // Only field id 0 counts as a change; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdFlag(androidx.databinding.ObservableBoolean ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean thirdFlag = null;
        boolean SecondFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = false;
        ObservableBoolean secondFlag = null;
        OrdersViewModel viewModel = ordersModel;
        ObservableBoolean firstFlag = null;
        boolean FirstFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = false;
        boolean ThirdFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: the third state is reread on a full refresh, a new
                // model, or a change of the third boolean itself; a null model or null boolean
                // leaves it false.
                if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    thirdFlag = viewModel.getThirdButtonState();
                }
                // Registering even null moves slot 0 to whatever boolean the current model returns
                // and stops observing the old one.
                updateRegistration(0, thirdFlag);


                if (thirdFlag != null) {
                        ThirdFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = thirdFlag.get();
                }
                }
                // Same pattern with 0x1a (0x10 | 0x8 | 0x2) for the second boolean in slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            secondFlag = viewModel.getSecondButtonState();
                        }
                        updateRegistration(1, secondFlag);


                        if (secondFlag != null) {
                                SecondFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = secondFlag.get();
                        }
                }
                // And with 0x1c (0x10 | 0x8 | 0x4) for the first boolean in slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            firstFlag = viewModel.getFirstButtonState();
                        }
                        updateRegistration(2, firstFlag);


                        if (firstFlag != null) {
                                FirstFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0 = firstFlag.get();
                        }
                }
        }
        // The listener ids cross over here: secondButton gets id 3 and thirdButton id 2, matching
        // the cases in onClick.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback2);
        }
        // Each button uses the same mask that gated reading its boolean, so a change to one
        // boolean, say 0x2 alone, touches only the second button.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingsKt.setButtonState(this.firstButton, FirstFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setButtonState(this.secondButton, SecondFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingsKt.setButtonState(this.thirdButton, ThirdFlagAndroidDatabindingViewDataBindingSafeUnboxParamImpl0);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Case 3 is the listener on secondButton, case 2 the one on thirdButton, and case 1 the
        // one on firstButton.
        switch(sourceId) {
            case 3: {
                // ordersModel.onSecondButtonClicked();
                com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel viewModel = ordersModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                // A click with no model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondButtonClicked();
                }
                break;
            }
            case 2: {
                // ordersModel.onThirdButtonClicked();
                com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel viewModel = ordersModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThirdButtonClicked();
                }
                break;
            }
            case 1: {
                // ordersModel.onFirstButtonClicked();
                com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel viewModel = ordersModel;
                // viewModel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFirstButtonClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
