/*
 * Binds a layout with three address buttons to an OrdersViewModel. Each button gets a
 * BindingClickListener that carries a fixed source id, and onClick routes that id to one select
 * method on whichever model is current. Three ObservableBoolean fields of the model each sit in
 * their own registration slot, and each drives one button's state through setButtonState. The
 * dirtyFlags bits, listed in the mapping at the end, let executeBindings refresh only the button
 * whose flag changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import callback.BindingClickListener;

import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

import net.wsolution.ottochemie.R;

public class OrdersBindingSw400dpImpl extends OrdersBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.alternative_address_title, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.space_bottom_view, 7);
    }
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;
    private final android.view.View.OnClickListener onClickListener3;
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only bit 0x10.
     */
    private long dirtyFlags = -1;
    public OrdersBindingSw400dpImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the root layout, 1 to 3 the three buttons, and 4 to 7 the views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private OrdersBindingSw400dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 alternative, 1 buildingPlace, 2 mainAddress and 3 the model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // The integer passed to each listener is the source id that onClick switches on: 1 selects
        // the main address, 2 the alternative address and 3 the building place.
        onClickListener1 = new BindingClickListener(this, 1);
        onClickListener2 = new BindingClickListener(this, 2);
        onClickListener3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x10),
                // so a full invalidation rereads all three flags and attaches the listeners again.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 binds the model; any other id returns false.
        if (1 == variableId) {
                setOrdersModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrdersModel(OrdersViewModel OrdersModel) {
        // Slot 3 follows the model itself. Its notifications set bit 0x8, which is part of the
        // masks for all three flags.
        updateRegistration(3, OrdersModel);
        this.mViewModel = OrdersModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 holds alternative,
        // 1 buildingPlace, 2 mainAddress and 3 the model.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketTotal((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBasketCount((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBasketFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrdersViewModel OrdersModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 carries viewModel.alternative. Bit 0x1 is tested only by 0x1f and by mask 0x19, which
     * sets the state of thirdButton.
     */
    private boolean onChangeBasketTotal(ObservableBoolean BasketTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries viewModel.buildingPlace, and bit 0x2 reaches secondButton through mask 0x1a.
     */
    private boolean onChangeBasketCount(ObservableBoolean BasketCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 carries viewModel.mainAddress, and bit 0x4 reaches firstButton through mask 0x1c.
     */
    private boolean onChangeBasketFlag(ObservableBoolean BasketFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 comes from thirdButton, which gets onClickListener2.
            case 2: {
                final OrdersViewModel ordersModel = this.mViewModel;
                boolean ordersModelJavaLangObjectNull = false;
                ordersModelJavaLangObjectNull = (ordersModel) != (null);
                if (ordersModelJavaLangObjectNull) {



                    ordersModel.selectAlternativeAddress();
                }
                break;
            }
            // Source 3 comes from secondButton, which gets onClickListener3.
            case 3: {
                final OrdersViewModel ordersModel = this.mViewModel;
                boolean ordersModelJavaLangObjectNull = false;
                ordersModelJavaLangObjectNull = (ordersModel) != (null);
                if (ordersModelJavaLangObjectNull) {



                    ordersModel.selectBuildingPlace();
                }
                break;
            }
            // Source 1 comes from firstButton.
            case 1: {
                final OrdersViewModel ordersModel = this.mViewModel;
                boolean ordersModelJavaLangObjectNull = false;
                ordersModelJavaLangObjectNull = (ordersModel) != (null);
                if (ordersModelJavaLangObjectNull) {



                    ordersModel.selectMainAddress();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean javaLangBooleanViewModelAlternativeIsSet = false;
        boolean javaLangBooleanViewModelBuildingPlaceIsSet = false;
        boolean javaLangBooleanViewModelMainAddressIsSet = false;
        ObservableBoolean viewModelAlternative = null;
        OrdersViewModel ordersModel = this.mViewModel;
        ObservableBoolean viewModelBuildingPlace = null;
        ObservableBoolean viewModelMainAddress = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means invalidateAll, a new model or an alternative change. The field is fetched
            // again because a new model may return a different object, and slot 0 is registered to
            // whatever object comes back, including null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ordersModel != null) {
                    // read viewModel.alternative
                    viewModelAlternative = ordersModel.getAlternative();
                }
                updateRegistration(0, viewModelAlternative);


                if (viewModelAlternative != null) {
                    // read viewModel.alternative.get()
                    javaLangBooleanViewModelAlternativeIsSet = viewModelAlternative.get();
                }
            }
            // 0x1a means invalidateAll, a new model or a buildingPlace change; slot 1 then follows
            // the returned field.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ordersModel != null) {
                    // read viewModel.buildingPlace
                    viewModelBuildingPlace = ordersModel.getBuildingPlace();
                }
                updateRegistration(1, viewModelBuildingPlace);


                if (viewModelBuildingPlace != null) {
                    // read viewModel.buildingPlace.get()
                    javaLangBooleanViewModelBuildingPlaceIsSet = viewModelBuildingPlace.get();
                }
            }
            // 0x1c means invalidateAll, a new model or a mainAddress change; slot 2 then follows
            // the returned field.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ordersModel != null) {
                    // read viewModel.mainAddress
                    viewModelMainAddress = ordersModel.getMainAddress();
                }
                updateRegistration(2, viewModelMainAddress);


                if (viewModelMainAddress != null) {
                    // read viewModel.mainAddress.get()
                    javaLangBooleanViewModelMainAddressIsSet = viewModelMainAddress.get();
                }
            }
        }
        // Attached only on a full invalidation. The listeners call back into this binding, which
        // reads the model at click time, so a new model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstButton.setOnClickListener(this.onClickListener1);
            this.secondButton.setOnClickListener(this.onClickListener3);
            this.thirdButton.setOnClickListener(this.onClickListener2);
        }
        // Example: mainAddress turning true sets 0x4. 0x4 & 0x1c is nonzero while 0x4 & 0x1a and
        // 0x4 & 0x19 are zero, so only firstButton is updated. With no model the state passed is
        // false.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingsKt.setButtonState(this.firstButton, javaLangBooleanViewModelMainAddressIsSet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingsKt.setButtonState(this.secondButton, javaLangBooleanViewModelBuildingPlaceIsSet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingsKt.setButtonState(this.thirdButton, javaLangBooleanViewModelAlternativeIsSet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.alternative
        flag 1 (0x2L): viewModel.buildingPlace
        flag 2 (0x4L): viewModel.mainAddress
        flag 3 (0x8L): ordersModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
