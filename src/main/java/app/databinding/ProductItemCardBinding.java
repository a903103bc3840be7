/*
 * Concrete product item binding for a card layout. It maps six views and, from a
 * ProductBannerViewModel, toggles content visibility, loads an icon image and sets the card's
 * click listener. setProductItem, changes in three observables of the item and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only views whose inputs changed. The favorite button gets one internal
 * callback that forwards taps to the item's close handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import banner.ProductBannerViewModel;
import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;

public class ProductItemCardBinding extends ProductItemBinding implements BindingClickListener.ClickHandler {

    /**
     * Both tables are null: the layout has no included layouts and no views found by plain id, so
     * mapBindings fills all six slots from the views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final View divider;

    @NonNull
    private final ConstraintLayout contentLayout;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final ImageView iconView;

    @NonNull
    private final ImageView favoriteButton;

    /**
     * Created with this binding as handler and source id 1; onClick below ignores the id.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Pending-work bits: 1 the visible flag changed, 2 the image URL changed, 4 the click listener
     * changed, 8 productItem was replaced, 16 full rebind. Always read and written under this
     * object's lock.
     */
    private long mDirtyFlags;

    public ProductItemCardBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 5 become the frame, divider, content layout, card, icon and
        // favorite button in the private constructor.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemCardBinding(DataBindingComponent _bindingComponent, View root, @NonNull Object[] _bindings) {
        // Three local fields are observed: slot 0 the visible flag, 1 the image URL, 2 the click
        // listener, matching the cases in onFieldChange.
        super(_bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) _bindings[0];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the
        // reference is stored.
        this.rootFrame.setTag(null);
        this.divider = (View) _bindings[1];
        this.divider.setTag(null);
        this.contentLayout = (ConstraintLayout) _bindings[2];
        this.contentLayout.setTag(null);
        this.cardView = (CardView) _bindings[3];
        this.cardView.setTag(null);
        this.iconView = (ImageView) _bindings[4];
        this.iconView.setTag(null);
        this.favoriteButton = (ImageView) _bindings[5];
        this.favoriteButton.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        // Runs last, after clickCallback exists, because the first executeBindings sets that
        // callback on the favorite button.
        invalidateAll();
    }

    private boolean onChangeImageUrl(@NonNull ObservableField<String> object, int fieldId) {
        // Only field id 0 marks bit 2; any other id returns false and requests no rebind. The two
        // handlers below follow the same rule for bits 1 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemClick(@NonNull ObservableField<View.OnClickListener> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of OR-ing into them. Bit 16 alone matches
            // every mask in executeBindings (31, 25, 26, 28 and 16), so every view is rebound.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; the casts hold
        // only while that slot mapping stays the same.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemClick((ObservableField<View.OnClickListener>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the productItem property; any other id is left unset and reported with
        // false.
        if (1 == variableId) {
            setProductItem((ProductBannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same item; a
        // tap with no item bound does nothing.
        ProductBannerViewModel bannerItem = this.productItem;
        boolean hasItem = (bannerItem != null);
        if (hasItem) {
            bannerItem.onCloseClick();
        }
    }

    @Override
    public void setProductItem(@Nullable ProductBannerViewModel productItem) {
        // Only the reference is stored; the item itself is not registered, so its later changes
        // arrive solely through its three observables. Bit 8 makes executeBindings re-read all
        // three and move their registrations to the new item.
        this.productItem = productItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean bannerVisible;
        long dirtyFlags;
        View.OnClickListener onClickListener;
        boolean dividerVisible;
        String bannerUrl;
        // Taking and clearing the flags under the lock means changes that arrive while views are
        // updated set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductBannerViewModel bannerItem = this.productItem;
        if ((dirtyFlags & 31) != 0) {
            // Example: a visible-flag change alone gives flags 1. Since 1 & 25 is nonzero,
            // visibility is recomputed, but 1 & 26 and 1 & 28 are zero. The URL and listener
            // therefore stay null here, and their views are not touched below.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean bannerVisibleObservable = bannerItem != null ? bannerItem.getBannerVisible() : null;
                // Moves listening for slot 0 to the current item's observable, so a flag on a
                // replaced item no longer triggers rebinds; a null item or observable falls back
                // to false.
                updateRegistration(0, bannerVisibleObservable);
                bannerVisible = bannerVisibleObservable != null ? bannerVisibleObservable.get() : false;
                dividerVisible = !bannerVisible;
            } else {
                dividerVisible = false;
                bannerVisible = false;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> imageUrl = bannerItem != null ? bannerItem.getImageUrl() : null;
                // Slot 1 follows the current URL observable; a missing item or observable gives a
                // null URL, which is still passed to loadImageWithFade below.
                updateRegistration(1, imageUrl);
                bannerUrl = imageUrl != null ? imageUrl.get() : null;
            } else {
                bannerUrl = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<View.OnClickListener> clickListener = bannerItem != null ? bannerItem.getClickListener() : null;
                updateRegistration(2, clickListener);
                onClickListener = clickListener != null ? clickListener.get() : null;
            } else {
                onClickListener = null;
            }
        } else {
            dividerVisible = false;
            bannerVisible = false;
            bannerUrl = null;
            onClickListener = null;
        }
        if ((dirtyFlags & 25) != 0) {
            // the divider shows when the flag is off, the content when it is on
            ViewBindingsKt.setVisible(this.divider, dividerVisible);
            ViewBindingsKt.setVisible(this.contentLayout, bannerVisible);
        }
        if ((28 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingsKt.loadImageWithFade(this.iconView, bannerUrl);
        }
        // Bit 16 is set only by invalidateAll, and the callback never changes, so later passes
        // skip this step.
        if ((dirtyFlags & 16) != 0) {
            this.favoriteButton.setOnClickListener(this.clickCallback);
        }
    }
}
