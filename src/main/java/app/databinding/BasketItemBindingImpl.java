/*
 * Keeps one basket row's views in step with a BasketItemViewModel and the BasketViewModel it
 * returns from getParent. Observable fields read in executeBindings are registered under local ids
 * 0 to 8. When one fires, onFieldChange turns the id into a dirty bit and the base class requests
 * a rebind. executeBindings then snapshots and clears the bits under the lock, re-reads only the
 * values whose masks hit the snapshot, and writes them to the views. Six BindingClickListener
 * instances route clicks back through onClick by source id to the item or parent view model,
 * looked up when the click happens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel;
import com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel;

/**
 * Binds one basket row from the item view model and its parent basket view model, with six click
 * listeners. Dirty bits: 0x1 productOrderCode, 0x2 amount, 0x4 productName, 0x8 parent icon,
 * 0x10 parent title, 0x20 parent view model, 0x40 productCode, 0x80 parent moveButtonText, 0x100 item
 * view model, 0x200 full rebind.
 */
public class BasketItemBindingImpl extends BasketItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are mapped to slots 14 to 19, so
     * mapBindings places them after the bound views in slots 0 to 13. The 20 passed by the public
     * constructor is the total slot count, 0 to 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.swiping_background, 14);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.guideline, 15);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.delete_item, 16);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.delete_text, 17);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.ottoseal, 18);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.trademark, 19);
    }
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with the single full-rebind bit 0x200. Every read and write of it holds the lock on this, so
     * a bit set by a change callback is either taken by the snapshot in executeBindings or kept
     * for the next pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener5;

    /**
     * Turns a local registration id into its dirty bit. The ids match the updateRegistration calls
     * in executeBindings and setItemViewModel, for example id 0 for the productOrderCode field and
     * id 8 for the item view model. A true result makes the base class request a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuantityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeImageDrawable((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBasketViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel) object, fieldId);
            case 6 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Tracks local id 0, which executeBindings registers to the item's productOrderCode field
     * shown in orderCodeText. A change reported with a nonzero property id returns false, so it
     * sets no bit and requests no rebind.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 1, the item's amount field, which feeds amountText.
     */
    private boolean onChangeQuantityText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 2, the item's productName field, which feeds productNameText.
     */
    private boolean onChangeTotalText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 3, the parent's icon field shown in moveIcon.
     */
    private boolean onChangeImageDrawable(androidx.databinding.ObservableField<Drawable> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 4, the parent's title field shown in moveText.
     */
    private boolean onChangeSummaryText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 5, the parent view model itself. Its bit 0x20 makes executeBindings re-read
     * the parent's icon, title and moveButtonText fields together.
     */
    private boolean onChangeBasketViewModel(com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 6, the item's productCode field shown in productCodeText.
     */
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 7, the parent's moveButtonText field, used as moveButton's label.
     */
    private boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tracks local id 8, the item view model. Its bit 0x100 is in every value mask in
     * executeBindings, so a whole-model change refreshes every data-driven view.
     */
    private boolean onChangeItemViewModel(com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Delegates so the slot array from mapBindings exists before the base constructor runs, since
     * that constructor takes the views as arguments.
     */
    public BasketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BasketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, handled by onFieldChange. Each cast
        // picks a view by its slot index, so any change to the layout has to keep these indices
        // and sViewsWithIds in step.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags that mapBindings matched on, now that each bound view is held in
        // a field.
        this.moveIcon.setTag(null);
        this.decrementButton.setTag(null);
        this.thirdImage.setTag(null);
        this.moveText.setTag(null);
        this.moveButton.setTag(null);
        this.productCodeText.setTag(null);
        this.productNameText.setTag(null);
        // Slot 0 is the root FrameLayout, which is kept here rather than passed to the base class.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.orderCodeText.setTag(null);
        this.productImage.setTag(null);
        this.incrementButton.setTag(null);
        this.amountText.setTag(null);
        this.detailsLayout.setTag(null);
        this.deleteButton.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mClickListener4 = new BindingClickListener(this, 4);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener6 = new BindingClickListener(this, 6);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener5 = new BindingClickListener(this, 5);
        // Must come last: it sets only the full-rebind bit and requests the first executeBindings
        // pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x200 alone is enough because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the item view model, is accepted. Any other id leaves state unchanged
     * and returns false so the caller knows the value was not applied. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemViewModel((com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // dispatches the click listeners by their source id
    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Each branch re-reads mItemViewModel and does nothing when it is null, so a click on a
        // row whose view model was cleared is dropped.
        switch (sourceId) {
            case 1: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    // Ids 1 and 6 both call openProductDetail, from the details layout and the third
                    // image.
                    itemViewModel.openProductDetail();
                }
                break;
            }
            case 2: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.decrementAmount();
                }
                break;
            }
            case 3: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.incrementAmount();
                }
                break;
            }
            case 4: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    // Moving needs both the item and its parent. The parent receives the item's
                    // basket record, not the view model.
                    BasketViewModel basketViewModel = itemViewModel.getParent();
                    if (basketViewModel != null) {
                        basketViewModel.moveItem(itemViewModel.getBasketItem());
                    }
                }
                break;
            }
            case 5: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.confirmDelete();
                }
                break;
            }
            case 6: {
                BasketItemViewModel itemViewModel = this.mItemViewModel;
                if (itemViewModel != null) {
                    itemViewModel.openProductDetail();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Moves the local id 8 registration to the new model before storing it, so changes on the old
     * model no longer set bit 0x100. notifyPropertyChanged reports id 1, the same id setVariable
     * accepts. The fields inside the model are re-registered on the next executeBindings pass,
     * which is requested here rather than run.
     */
    public void setItemViewModel(com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel ItemViewModel) {
        updateRegistration(8, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, then computes only the values whose masks
     * intersect the snapshot; a bit set while this runs stays for the next pass. Each view write
     * below is guarded by the same mask as its value, so the null placeholders set in the else
     * branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel itemViewModel = this.mItemViewModel;
        // Only this local is initialised here because its assignment below also depends on the
        // field being non-null. The other locals are assigned on every branch.
        java.lang.String stringItemViewModelProductCodeGetNullableValue = null;
        java.lang.String stringItemViewModelProductOrderCodeGetNullableValue;
        java.lang.String stringItemViewModelAmount2GetNullableValue;
        java.lang.String stringItemViewModelProductName2GetNullableValue;
        java.lang.String stringItemViewModelBasketProductImage;
        Drawable drawableBasketViewModelIconGetNullableValue;
        java.lang.String stringBasketViewModelTitleGetNullableValue;
        java.lang.String stringBasketViewModelActionTextGetNullableValue;
        // 0x3ff covers all ten bits. When none is set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 means a full rebind, a new item view model, or a productOrderCode change. For
            // example, if only the amount changed (flags 0x2), then 0x2 & 0x301 is 0, so the order
            // code is neither read nor written.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mItemViewModelProductOrderCode = null;
                if (itemViewModel != null) {
                    // read itemViewModel.productOrderCode
                    mItemViewModelProductOrderCode = itemViewModel.getProductOrderCode();
                }
                // Re-registering on each pass keeps local id 0 on whatever field the current item
                // returns. With a null item this passes null and drops the previous registration.
                updateRegistration(0, mItemViewModelProductOrderCode);
                stringItemViewModelProductOrderCodeGetNullableValue = mItemViewModelProductOrderCode != null ? mItemViewModelProductOrderCode.get() : null;
            } else {
                stringItemViewModelProductOrderCodeGetNullableValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mItemViewModelAmount2 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.amount
                    mItemViewModelAmount2 = itemViewModel.getAmount();
                }
                updateRegistration(1, mItemViewModelAmount2);
                stringItemViewModelAmount2GetNullableValue = mItemViewModelAmount2 != null ? mItemViewModelAmount2.get() : null;
            } else {
                stringItemViewModelAmount2GetNullableValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mItemViewModelProductName2 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.productName
                    mItemViewModelProductName2 = itemViewModel.getProductName();
                }
                updateRegistration(2, mItemViewModelProductName2);
                stringItemViewModelProductName2GetNullableValue = mItemViewModelProductName2 != null ? mItemViewModelProductName2.get() : null;
            } else {
                stringItemViewModelProductName2GetNullableValue = null;
            }
            // The product image has no bit of its own because getBasketItem() is not observed. The
            // image only reloads on a full rebind or a new item view model (0x300).
            if ((dirtyFlags & 0x300L) != 0) {
                com.galtezo.otto.fugensimulator.data.model.database.Basket mItemViewModelBasket2 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.basketItem
                    mItemViewModelBasket2 = itemViewModel.getBasketItem();
                }
                stringItemViewModelBasketProductImage = mItemViewModelBasket2 != null ? mItemViewModelBasket2.getProductImage() : null;
            } else {
                stringItemViewModelBasketProductImage = null;
            }
            // 0x3b8 is any bit that needs the parent: full rebind, item, the parent itself, icon,
            // title or moveButtonText.
            if ((dirtyFlags & 0x3b8L) != 0) {
                com.galtezo.otto.fugensimulator.ui.productbasket.basket.BasketViewModel basketViewModel = null;
                if (itemViewModel != null) {
                    // read itemViewModel.parent
                    basketViewModel = itemViewModel.getParent();
                }
                // Registering the parent under id 5 lets a whole-parent change set 0x20, which is
                // in the icon, title and moveButtonText masks below.
                updateRegistration(5, basketViewModel);
                // 0x328 means a full rebind, the item, the parent, or the icon field's bit 0x8.
                if ((dirtyFlags & 0x328L) != 0) {
                    androidx.databinding.ObservableField<Drawable> mBasketViewModelIcon = null;
                    if (basketViewModel != null) {
                        // read itemViewModel.parent.icon
                        mBasketViewModelIcon = basketViewModel.getIcon();
                    }
                    updateRegistration(3, mBasketViewModelIcon);
                    drawableBasketViewModelIconGetNullableValue = mBasketViewModelIcon != null ? mBasketViewModelIcon.get() : null;
                } else {
                    drawableBasketViewModelIconGetNullableValue = null;
                }
                // 0x330 is the same set, with the title field's bit 0x10 in place of the icon's.
                if ((dirtyFlags & 0x330L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> mBasketViewModelTitle = null;
                    if (basketViewModel != null) {
                        // read itemViewModel.parent.title
                        mBasketViewModelTitle = basketViewModel.getTitle();
                    }
                    updateRegistration(4, mBasketViewModelTitle);
                    stringBasketViewModelTitleGetNullableValue = mBasketViewModelTitle != null ? mBasketViewModelTitle.get() : null;
                } else {
                    stringBasketViewModelTitleGetNullableValue = null;
                }
                // 0x3a0 means a full rebind, the item, the parent, or moveButtonText's bit 0x80.
                if ((dirtyFlags & 0x3a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> mBasketViewModelActionText = null;
                    if (basketViewModel != null) {
                        // read itemViewModel.parent.moveButtonText
                        mBasketViewModelActionText = basketViewModel.getMoveButtonText();
                    }
                    updateRegistration(7, mBasketViewModelActionText);
                    stringBasketViewModelActionTextGetNullableValue = mBasketViewModelActionText != null ? mBasketViewModelActionText.get() : null;
                } else {
                    stringBasketViewModelActionTextGetNullableValue = null;
                }
            } else {
                // These are placeholders only. The view writes for icon, title and move text use
                // masks inside 0x3b8, so they are skipped as well.
                stringBasketViewModelActionTextGetNullableValue = null;
                drawableBasketViewModelIconGetNullableValue = null;
                stringBasketViewModelTitleGetNullableValue = null;
            }
            // 0x340 means a full rebind, the item, or productCode's bit 0x40. A null field leaves
            // the text null.
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mItemViewModelProductCode = null;
                if (itemViewModel != null) {
                    // read itemViewModel.productCode
                    mItemViewModelProductCode = itemViewModel.getProductCode();
                }
                updateRegistration(6, mItemViewModelProductCode);
                if (mItemViewModelProductCode != null) {
                    stringItemViewModelProductCodeGetNullableValue = mItemViewModelProductCode.get();
                }
            }
        } else {
            stringItemViewModelProductCodeGetNullableValue = null;
            stringItemViewModelProductOrderCodeGetNullableValue = null;
            stringItemViewModelAmount2GetNullableValue = null;
            stringItemViewModelProductName2GetNullableValue = null;
            stringItemViewModelBasketProductImage = null;
            stringBasketViewModelActionTextGetNullableValue = null;
            drawableBasketViewModelIconGetNullableValue = null;
            stringBasketViewModelTitleGetNullableValue = null;
        }
        if ((dirtyFlags & 0x328L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.moveIcon, drawableBasketViewModelIconGetNullableValue);
        }
        // Only the full-rebind bit attaches listeners. They never change, so item and field
        // updates leave them in place, and onClick finds the current view model itself.
        if ((dirtyFlags & 0x200L) != 0) {
            this.decrementButton.setOnClickListener(mClickListener2);
            this.thirdImage.setOnClickListener(mClickListener6);
            this.moveButton.setOnClickListener(mClickListener4);
            this.incrementButton.setOnClickListener(mClickListener3);
            this.detailsLayout.setOnClickListener(mClickListener1);
            this.deleteButton.setOnClickListener(mClickListener5);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            TextViewBindingAdapter.setText(this.moveText, stringBasketViewModelTitleGetNullableValue);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            // The parent's moveButtonText labels the move button, while moveText next to it takes
            // the parent's title.
            TextViewBindingAdapter.setText(this.moveButton, stringBasketViewModelActionTextGetNullableValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.productCodeText, stringItemViewModelProductCodeGetNullableValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, stringItemViewModelProductName2GetNullableValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.orderCodeText, stringItemViewModelProductOrderCodeGetNullableValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Receives null when either the item view model or its basket record is null.
            ViewBindingsKt.loadImageWithFade(this.productImage, stringItemViewModelBasketProductImage);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, stringItemViewModelAmount2GetNullableValue);
        }
    }
}
