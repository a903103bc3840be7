/*
 * Binds an orders view model to the basket screen. It maps the inflated view tree into typed
 * fields and six child bindings, records what changed in a bitmask, and rewrites only the affected
 * views when executeBindings runs. Changes arrive two ways. setViewModel sets bit 0x800. Each
 * observable read during a pass is registered under a local id, so a later change from it reaches
 * onFieldChange and sets bit 1<<id. executeBindings takes the mask, reads the view model, pushes
 * values into its own views and the child bindings, then runs the children's pending work. Two
 * buttons send clicks back through onClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel;
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoCheckBoxItemViewModel;
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import image.pager.ItemAdapter;

import net.wsolution.ottochemie.R;

import java.util.List;

/**
 * Acts as the click handler given to both BindingClickListener instances; the id each one is built
 * with picks the case in onClick.
 */
public class ProductBasketBinding extends BasketOrdersBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 5 hosts five included layouts, stored in binding slots 9 to 13. The two
        // item_check_box copies land in slots 12 and 13, which the constructor passes as two
        // separate checkbox bindings.
        sIncludes.setIncludes(5, new String[]{"basket_address", "alternative_address_options", "basket_alternative_address_fields", "item_check_box", "item_check_box"}, new int[]{9, 10, 11, 12, 13}, new int[]{R.layout.basket_address, R.layout.alternative_address_options, R.layout.basket_alternative_address_fields, R.layout.item_check_box, R.layout.item_check_box});
        // Slot 7 hosts one included text-input layout, stored in slot 14. Together with the ids
        // table this fills 17 slots, which must match the 17 passed to mapBindings.
        sIncludes.setIncludes(7, new String[]{"item_text_input"}, new int[]{14}, new int[]{R.layout.item_text_input});
    }

    static {
        // Views that have ids but no binding expressions still get slots (15 and 16), so the
        // constructor can hand them to the base class as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orders_items_layout, 15);
        sViewsWithIds.put(R.id.additionalInformationTitle, 16);
    }

    /**
     * Root view from slot 0. It and the next container only have their tags cleared in the
     * constructor; nothing in executeBindings writes to them.
     */
    private final RelativeLayout basketAddressContainer;
    private final ConstraintLayout alternativeAddressContainer;
    /**
     * Its visibility is set in executeBindings from whether loadingState is non-zero.
     */
    private final RelativeLayout constructionZoneContainer;
    /**
     * Both listeners are created once in the constructor. They are attached only on a full-rebind
     * pass (bit 0x10000), so replacing the view model neither rebuilds nor re-attaches them.
     */
    private final View.OnClickListener addressClickListener;
    private final View.OnClickListener submitClickListener;
    /**
     * Pending-change bits. Bit 1<<id belongs to local observable id id, so 0x800 (id 11) is the
     * view model itself and 0x2000 (id 13) is hasBasketItems; 0x10000 means rebind everything. The
     * -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public ProductBasketBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array using the include and id
        // tables; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local observable ids, matching cases 0 to 15 in onFieldChange. The
        // slot order here must follow the base constructor's parameter order, because each cast
        // assumes the type found in that slot, and a wrong slot fails with a ClassCastException at
        // inflation.
        super(bindingComponent, root, 16
                , (TextInputItemBinding) bindings[14]
                , (TextView) bindings[16]
                , (OrdersBinding) bindings[10]
                , (AbstractCheckBoxItemBinding) bindings[12]
                , (BasketAddressBinding) bindings[9]
                , (TextView) bindings[6]
                , (AbstractCheckBoxItemBinding) bindings[13]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (AlternativeAddressFieldsBinding) bindings[11]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[15]
                , (RecyclerView) bindings[2]);
        // Registers each child binding with this parent. The setTag(null) calls on plain views
        // clear the tags that mapBindings used to locate them.
        this.setContainedBinding(this.headerLayout);
        this.setContainedBinding(this.bottomBar);
        this.setContainedBinding(this.priceLayout);
        this.setContainedBinding(this.listContainer);
        this.subtotalText.setTag(null);
        this.setContainedBinding(this.taxLayout);
        this.checkoutButton.setTag(null);
        this.cancelButton.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.basketAddressContainer = (RelativeLayout) bindings[0];
        this.basketAddressContainer.setTag(null);
        this.alternativeAddressContainer = (ConstraintLayout) bindings[7];
        this.alternativeAddressContainer.setTag(null);
        this.constructionZoneContainer = (RelativeLayout) bindings[8];
        this.constructionZoneContainer.setTag(null);
        this.titleText.setTag(null);
        this.contentRoot.setTag(null);
        this.ordersList.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // listeners
        this.addressClickListener = new BindingClickListener(this, 2);
        // Click id 1 goes to onClick case 1 (onOrderClick), and id 2 to case 2
        // (openOrdersInfo). Which button gets which listener is decided in executeBindings.
        this.submitClickListener = new BindingClickListener(this, 1);
        // Runs last, after both listeners exist, because the full pass it schedules is the one
        // that attaches them to the buttons.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every condition in executeBindings includes
            // 0x10000, so the next pass recomputes every view and also attaches listeners and the
            // list divider. The children are invalidated as well, so they refresh in that same
            // pass.
            mDirtyFlags = 0x10000L;
        }
        this.listContainer.invalidateAll();
        this.bottomBar.invalidateAll();
        this.emptyState.invalidateAll();
        this.priceLayout.invalidateAll();
        this.taxLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listContainer.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.priceLayout.hasPendingBindings()) {
            return true;
        }
        if (this.taxLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Like every onChange handler below, it reacts only to field id 0, the notification that the
     * whole observable changed, and then sets bit 1<<localId. Any other field id returns false and
     * leaves the mask unchanged. Bit 0x1 reruns the alternativeAddressSelected block, which
     * chooses the subtotalText string.
     */
    private boolean onChangeAlternativeAddressFlag(ObservableBoolean AlternativeAddressFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads additionalInformationInput and passes it to headerLayout.
     */
    private boolean onChangeTextInputViewModel(OttoTextInputItemViewModel TextInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads inputsEnabled, which drives subtotalText visibility.
     */
    private boolean onChangeBasketFlag(ObservableBoolean BasketFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBasketAddress(OrdersBinding BasketAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads loadingState, which decides the visibility of constructionZoneContainer.
     */
    private boolean onChangeObservableInt(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads sendEnabled, which sets whether cancelButton is enabled.
     */
    private boolean onChangeSendEnabledFlag(ObservableBoolean SendEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads countText, which becomes the titleText text.
     */
    private boolean onChangeObservableString(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBasketCheckBox(AbstractCheckBoxItemBinding BasketCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlternativeAddressOptions(BasketAddressBinding AlternativeAddressOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads alternativeAddressCheckbox and passes it to priceLayout.
     */
    private boolean onChangeCheckBoxViewModel(OttoCheckBoxItemViewModel CheckBoxViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 appears in every executeBindings condition except the one-time listener block, so
     * a change here recomputes all view-model-derived views.
     */
    private boolean onChangeOrdersViewModel(OrdersViewModel OrdersViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is the bit of local id 13, which executeBindings registers for hasBasketItems. It
     * therefore drives checkoutButton visibility and the padding and visibility of ordersList.
     */
    private boolean onChangeConstructionZoneFlag(ObservableBoolean ConstructionZoneFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConstructionZoneCheckBox(AbstractCheckBoxItemBinding ConstructionZoneCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTextInput(AlternativeAddressFieldsBinding ItemTextInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlternativeAddressFields(TextInputItemBinding AlternativeAddressFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads buildingPlaceCheckbox and passes it to taxLayout.
     */
    private boolean onChangeSecondCheckBoxViewModel(OttoCheckBoxItemViewModel SecondCheckBoxViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlternativeAddressFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTextInputViewModel((OttoTextInputItemViewModel) object, fieldId);
            case 2:
                return onChangeBasketFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBasketAddress((OrdersBinding) object, fieldId);
            case 4:
                return onChangeObservableInt((ObservableInt) object, fieldId);
            case 5:
                return onChangeSendEnabledFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeObservableString((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeBasketCheckBox((AbstractCheckBoxItemBinding) object, fieldId);
            case 8:
                return onChangeAlternativeAddressOptions((BasketAddressBinding) object, fieldId);
            case 9:
                return onChangeCheckBoxViewModel((OttoCheckBoxItemViewModel) object, fieldId);
            case 10:
                return onChangeAlternativeAddressFields((TextInputItemBinding) object, fieldId);
            case 11:
                return onChangeOrdersViewModel((OrdersViewModel) object, fieldId);
            case 12:
                return onChangeConstructionZoneCheckBox((AbstractCheckBoxItemBinding) object, fieldId);
            case 13:
                return onChangeConstructionZoneFlag((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeItemTextInput((AlternativeAddressFieldsBinding) object, fieldId);
            case 15:
                return onChangeSecondCheckBoxViewModel((OttoCheckBoxItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.priceLayout.setLifecycleOwner(lifecycleOwner);
        this.taxLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (1 == variableId) {
            setViewModel((OrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrdersViewModel viewModel) {
        // Registers the new view model under local id 11, replacing any earlier one, so its own
        // notifications later set bit 0x800. Setting that bit here makes the next pass recompute
        // every view-model-derived block. A null view model is allowed: every read in
        // executeBindings then keeps its default of null, false or 0.
        super.updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, @Nullable View v) {
        switch (id) {
            case 1: {
                final OrdersViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick();
                }
                break;
            }
            case 2: {
                final OrdersViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.openOrdersInfo();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String alternativeAddressCheckboxTextViewmodelTextViewJavaLangStringAndroidStringProductBasketAlternativeAddressFieldTextViewViewGetResourcesGetString = null;
        ObservableBoolean AlternativeAddressFlag = null;
        boolean viewmodelAlternativeAddressFlagGet = false;
        OttoTextInputItemViewModel TextInputViewModel = null;
        com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel viewModel = this.viewModel;
        ObservableBoolean BasketFlag = null;
        boolean viewmodelBasketFlagGet = false;
        ObservableInt LoadingState = null;
        boolean viewModelLoadingStateNotZero = false;
        String viewModelPostCodeInputJavaLangString = null;
        List<OttoTextInputItemViewModel> viewModelTextInputs = null;
        ObservableBoolean SendEnabledFlag = null;
        boolean viewModelSendEnabledGet = false;
        ObservableField<String> ObservableString = null;
        OttoCheckBoxItemViewModel AlternativeAddressCheckboxViewmodel = null;
        ItemAdapter<BasketItemViewModel> viewModelAdapter2 = null;
        ItemTouchHelper viewModelSwipeTouchHelper = null;
        OttoCheckBoxItemViewModel BuildingPlaceCheckbox = null;
        ObservableBoolean HasBasketItems = null;
        boolean viewmodelHasBasketItemsFlagGetValue = false;
        boolean viewmodelHasNoBasketItems = false;
        float orderck_dimension = 0;
        // 0x1aa77 is the union of every bit the blocks below test, 0x10000 included. A pass woken
        // only by bits that no block tests skips all view-model reads.
        if ((dirtyFlags & 0x1aa77L) != 0) {
            // Example: after setViewModel the mask holds 0x800, and 0x800 & 0x10801 is non-zero,
            // so this block runs. A change to the id-0 observable alone (0x1) also runs this
            // block, but no other block in this section.
            if ((dirtyFlags & 0x10801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alternativeAddressSelected
                    AlternativeAddressFlag = viewModel.getAlternativeAddressSelected();
                }
                // Re-registers id 0 on whatever observable the view model returns now. A replaced
                // field stops notifying this binding, and a null one leaves id 0 unregistered.
                // This runs even when the view model is null.
                this.updateRegistration(0, AlternativeAddressFlag);

                if (AlternativeAddressFlag != null) {
                    // read viewModel.alternativeAddressSelected.get()
                    viewmodelAlternativeAddressFlagGet = AlternativeAddressFlag.get();
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (viewmodelAlternativeAddressFlagGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // header text depends on whether the alternative address is selected
                alternativeAddressCheckboxTextViewmodelTextViewJavaLangStringAndroidStringProductBasketAlternativeAddressFieldTextViewViewGetResourcesGetString = viewmodelAlternativeAddressFlagGet
                        ?
                        subtotalText.getResources().getString(R.string.product_basket_alternative_address_field_text)
                        : subtotalText.getResources().getString(R.string.product_basket_construction_zone_text);
            }
            // additionalInformationInput is only registered and handed to headerLayout; no value
            // is read from it here.
            if ((dirtyFlags & 0x10802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.additionalInformationInput
                    TextInputViewModel = viewModel.getAdditionalInformationInput();
                }
                this.updateRegistration(1, TextInputViewModel);
            }
            // The inputsEnabled flag controls the visibility of subtotalText further down. A
            // missing flag hides it.
            if ((dirtyFlags & 0x10804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputsEnabled
                    BasketFlag = viewModel.getInputsEnabled();
                }
                this.updateRegistration(2, BasketFlag);

                if (BasketFlag != null) {
                    // read viewModel.inputsEnabled.get()
                    viewmodelBasketFlagGet = BasketFlag.get();
                }
            }
            // Adapter, swipe helper and text inputs come from plain getters with no registration.
            // They refresh only on a view-model change or a full rebind (mask 0x10800).
            if ((dirtyFlags & 0x10800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeTouchHelper
                    viewModelSwipeTouchHelper = viewModel.getSwipeTouchHelper();
                    // read viewModel.adapter
                    viewModelAdapter2 = viewModel.getAdapter();
                    // read viewModel.textInputs
                    viewModelTextInputs = viewModel.getTextInputs();
                }
            }
            if ((dirtyFlags & 0x10810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    LoadingState = viewModel.getLoadingState();
                }
                // A null loadingState counts as 0 and hides constructionZoneContainer. For
                // example, get() returning 2 gives true and shows it.
                this.updateRegistration(4, LoadingState);

                // read viewModel.loadingState.get() != 0
                viewModelLoadingStateNotZero = (LoadingState != null ? LoadingState.get() : 0) != 0;
            }
            // A null sendEnabled leaves the flag false, which disables cancelButton below.
            if ((dirtyFlags & 0x10820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    SendEnabledFlag = viewModel.getSendEnabled();
                }
                this.updateRegistration(5, SendEnabledFlag);

                if (SendEnabledFlag != null) {
                    // read viewModel.sendEnabled.get()
                    viewModelSendEnabledGet = SendEnabledFlag.get();
                }
            }
            // Whether countText itself is null or holds null, null is what reaches setText for
            // titleText.
            if ((dirtyFlags & 0x10840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countText
                    ObservableString = viewModel.getCountText();
                }
                this.updateRegistration(6, ObservableString);

                if (ObservableString != null) {
                    // read viewModel.countText.get()
                    viewModelPostCodeInputJavaLangString = ObservableString.get();
                }
            }
            // Mask 0x10a00 re-reads this checkbox model both when its own observable (id 9) fires
            // and when the view model changes.
            if ((dirtyFlags & 0x10a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alternativeAddressCheckbox
                    AlternativeAddressCheckboxViewmodel = viewModel.getAlternativeAddressCheckbox();
                }
                this.updateRegistration(9, AlternativeAddressCheckboxViewmodel);
            }
            // Example: hasBasketItems.get() true gives viewmodelHasNoBasketItems false and
            // R.dimen.zero padding. A false value, or a null observable, gives true and
            // R.dimen.content_padding.
            if ((dirtyFlags & 0x12800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBasketItems
                    HasBasketItems = viewModel.getHasBasketItems();
                }
                this.updateRegistration(13, HasBasketItems);

                if (HasBasketItems != null) {
                    // read viewModel.hasBasketItems.get()
                    viewmodelHasBasketItemsFlagGetValue = HasBasketItems.get();
                }
                if ((dirtyFlags & 0x12800L) != 0) {
                    if (viewmodelHasBasketItemsFlagGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read !viewModel.hasBasketItems.get()
                viewmodelHasNoBasketItems = !viewmodelHasBasketItemsFlagGetValue;
                // no padding while the basket has items
                orderck_dimension = ordersList.getResources().getDimension(viewmodelHasBasketItemsFlagGetValue ? R.dimen.zero : R.dimen.content_padding);
            }
            // Mask 0x18800 includes 0x8000, the bit of local id 15 registered just below.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buildingPlaceCheckbox
                    BuildingPlaceCheckbox = viewModel.getBuildingPlaceCheckbox();
                }
                this.updateRegistration(15, BuildingPlaceCheckbox);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10802L) != 0) {
            // The models handed to child bindings in these blocks are applied by the
            // executeBindingsOn calls at the end of this pass.
            this.headerLayout.setViewModel(TextInputViewModel);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // The whole view model goes to bottomBar and listContainer, and its text-inputs list
            // goes to emptyState, all under the same mask as the adapter and swipe helper.
            this.bottomBar.setOrdersModel(viewModel);
            this.listContainer.setViewModel(viewModel);
            this.emptyState.setItems(viewModelTextInputs);
            this.ordersList.setAdapter(viewModelAdapter2);
            ViewBindingsKt.attachTouchHelper(this.ordersList, viewModelSwipeTouchHelper);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            this.priceLayout.setViewModel(AlternativeAddressCheckboxViewmodel);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            // Receives the string chosen in the 0x10801 block. With a null view model that block
            // picks the construction-zone string.
            TextViewBindingAdapter.setText(this.subtotalText, alternativeAddressCheckboxTextViewmodelTextViewJavaLangStringAndroidStringProductBasketAlternativeAddressFieldTextViewViewGetResourcesGetString);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            ViewBindingsKt.setVisible(this.subtotalText, viewmodelBasketFlagGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.taxLayout.setViewModel(BuildingPlaceCheckbox);
        }
        // Only a full rebind reaches this block. Listeners and the divider are set up once per
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.checkoutButton.setOnClickListener(this.submitClickListener);
            this.cancelButton.setOnClickListener(this.addressClickListener);
            ViewBindingsKt.addItemDecoration(this.ordersList, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0x12800L) != 0) {
            // setVisible for checkoutButton receives the negated flag, while setInvisible for
            // ordersList receives the flag itself. Both follow the same 0x12800 mask as the
            // padding.
            ViewBindingsKt.setVisible(this.checkoutButton, viewmodelHasNoBasketItems);
            ViewBindingAdapter.setPadding(this.ordersList, orderck_dimension);
            ViewBindingsKt.setInvisible(this.ordersList, viewmodelHasBasketItemsFlagGetValue);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            this.cancelButton.setEnabled(viewModelSendEnabledGet);
        }
        if ((dirtyFlags & 0x10810L) != 0) {
            // Uses the non-zero test computed from loadingState in the 0x10810 block.
            ViewBindingsKt.setVisible(this.constructionZoneContainer, viewModelLoadingStateNotZero);
        }
        if ((dirtyFlags & 0x10840L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPostCodeInputJavaLangString);
        }
        // Child bindings run last, in the same order hasPendingBindings checks them, so the values
        // pushed into them above appear in this pass.
        ViewDataBinding.executeBindingsOn(this.listContainer);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.priceLayout);
        ViewDataBinding.executeBindingsOn(this.taxLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
