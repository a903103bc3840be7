/*
 * Concrete binding for the QR code screen. It maps five views, passes the content frame, text view
 * and toolbar to its superclass, and drives the image view and toolbar from a
 * QRCodeActivityViewModel. The flash-enabled observable, the flash-icon observable and the view
 * model itself are registered as local fields 0, 1 and 2. A change in any of them sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits under the lock and updates
 * only the affected views, and a tap on the image view reaches toggleFlash through onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.callback.BindingClickListener;
import app.ui.ViewBindingsKt;

import com.galtezo.otto.fugensimulator.ui.qrcode.QRCodeActivityViewModel;

import net.wsolution.ottochemie.R;

public class QrCodeActivityBinding extends QRCodeActivityBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views are found by resource id rather than by binding tag: the content frame
        // fills slot 3 and the text view slot 4, both handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView imageView;

    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Pending-work bits: 1 flash-enabled changed, 2 flash icon changed, 4 view model replaced or
     * reported a change, 8 full rebind. Guarded by this object's lock.
     */
    private long mDirtyFlags;

    public QrCodeActivityBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrCodeActivityBinding(DataBindingComponent _bindingComponent, View root, @NonNull Object[] _bindings) {
        // Slots 1, 3 and 4 go to the superclass as toolbar, content frame and text view, and slots
        // 0 and 2 are kept here. The 3 sizes the observed local fields.
        super(_bindingComponent, root, 3, (FrameLayout) _bindings[3], (TextView) _bindings[4], (Toolbar) _bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) _bindings[2];
        this.imageView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.mCallback = new BindingClickListener(this, 1);
        // Runs last, after mCallback exists, because the first executeBindings sets that callback
        // on the image view.
        invalidateAll();
    }

    private boolean onChangeViewModel(@NonNull QRCodeActivityViewModel object, int fieldId) {
        // Here the view model itself is observed: a change reported with field id 0 marks bit 4,
        // so every value read from it is fetched again. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImage(@NonNull ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            // Bit 8 alone matches every mask in executeBindings (15, 13, 14, 12 and 8), so the
            // whole screen is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelImage((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeViewModel((QRCodeActivityViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Variable id 1 is the view model; any other id is ignored and reported with false.
        if (1 == variableId) {
            setViewModel((QRCodeActivityViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local; a tap with no view model bound does nothing.
        QRCodeActivityViewModel rVIEW_MODEL = this.viewModel;
        boolean z = (rVIEW_MODEL != null);
        if (z) {
            rVIEW_MODEL.toggleFlash();
        }
    }

    public void setViewModel(@Nullable QRCodeActivityViewModel viewModel) {
        // The new view model is registered in slot 2 before it is stored, so its own change
        // reports set bit 4; passing null clears what slot 2 observed.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable drawable;
        View.OnClickListener onClickListener;
        long j;
        // Flags are taken and cleared in one locked step, so updates arriving during the pass
        // schedule a new one instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QRCodeActivityViewModel rVIEW_MODEL = this.viewModel;
        View.OnClickListener onClickListener2 = null;
        boolean z = false;
        // Example: setViewModel alone gives j = 4. Then 4 & 13, 4 & 14 and 4 & 12 are all nonzero,
        // so the flash state, icon and close listener are re-read. But 8 & 4 is zero, so the image
        // view's click listener from the first pass is left as is.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                ObservableBoolean viewModelVisible = rVIEW_MODEL != null ? rVIEW_MODEL.getFlashEnabled() : null;
                // Slot 0 follows the flash-enabled flag so toggling it sets bit 1; z stays false
                // when the view model or observable is null.
                updateRegistration(0, viewModelVisible);
                if (viewModelVisible != null) {
                    z = viewModelVisible.get();
                }
            }
            if ((j & 14) != 0) {
                ObservableField<Drawable> viewModelImage = rVIEW_MODEL != null ? rVIEW_MODEL.getFlashIcon() : null;
                updateRegistration(1, viewModelImage);
                drawable = viewModelImage != null ? viewModelImage.get() : null;
            } else {
                drawable = null;
            }
            // The close listener comes from a plain getter, not an observable. It is re-read only
            // when the view model changes or on a full rebind, and without a view model it stays
            // null.
            if ((j & 12) != 0 && rVIEW_MODEL != null) {
                onClickListener = rVIEW_MODEL.getCloseClickListener();
            } else {
                onClickListener = onClickListener2;
            }
        } else {
            onClickListener = null;
            drawable = null;
        }
        if ((8 & j) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
        }
        if ((j & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
        if ((j & 13) != 0) {
            // The flash-enabled value decides how the toolbar's navigation icon is tinted.
            ViewBindingsKt.tintNavigationIcon(this.toolbar, z);
        }
        if ((j & 12) != 0) {
            ViewBindingsKt.setNavigationClickListener(this.toolbar, onClickListener);
        }
    }
}
