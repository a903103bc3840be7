/*
 * Shows the drawable held by an image view model in a single image view inside a constraint
 * layout. A new model, a whole change of the model, or a whole change of its image field sets a
 * dirty bit and requests a rebind. executeBindings then re-reads the drawable and sets it on the
 * view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galtezo.otto.fugensimulator.ui.productdetail.ImageViewModel;

public class ImageBindingImpl extends ImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    /**
     * Bit 0x1 is the model, 0x2 the image field and 0x4 a full rebind. All three lead to the same
     * single update.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout root;
    private final ImageView imageView;

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the constraint root at 0 and the image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, registered in setModel. Slot 1 is its image field, registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ImageViewModel) object, fieldId);
            case 1 :
                return onChangeImageDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ImageViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDrawable(ObservableField<Drawable> ImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ImageViewModel Model) {
        // Registering slot 0 makes a whole change of the model set bit 0x1, just as a new model
        // does.
        updateRegistration(0, Model);
        this.imageModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable imageDrawable = null;
        ObservableField<Drawable> ImageDrawable = null;
        ImageViewModel Model = imageModel;

        // Any bit re-reads the image field and re-registers slot 1, so after a model swap the
        // listener on slot 1 moves to the new model's field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read Model.Image
                    ImageDrawable = Model.getImage();
                }
                updateRegistration(1, ImageDrawable);


                // A null model or null field leaves imageDrawable null, which clears the image
                // view.
                if (ImageDrawable != null) {
                    // read Model.Image.Value
                    imageDrawable = ImageDrawable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
        }
    }
}
