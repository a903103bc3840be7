/*
 * Binds a ProductLinkItemViewModel to one clickable row: the container gets the model's click
 * listener and the label gets its title. The model is observed in slot 0 with dirty bit 0x1, and
 * bit 0x2 forces a full pass. Setting the model, a whole-model change, or invalidateAll each set a
 * bit inside mask 0x3, and the next executeBindings pass then reads both values again and applies
 * them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductLinkItemBindingImpl extends ProductLinkItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView label;

    public ProductLinkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container LinearLayout and 1 is the label. No views are found by id
        // and there are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; no change callback sets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductLinkItemModel((ProductLinkItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductLinkItemModel(ProductLinkItemViewModel ProductLinkItemModel, int fieldId) {
        // Only field id 0, a whole-object change, makes the row dirty; notifications for single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false.
        if (1 == variableId) {
            setProductLinkItemModel((ProductLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductLinkItemModel(ProductLinkItemViewModel ProductLinkItemModel) {
        // Observation in slot 0 moves to the new model before the field is replaced, so later
        // notifications come from the current model.
        updateRegistration(0, ProductLinkItemModel);
        this.viewModel = ProductLinkItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a change made during the pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        // field declarations
        com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel ProductLinkItemModel = this.viewModel;
        java.lang.String ProductLinkItemModelTitleGet = null;
        android.view.View.OnClickListener ProductLinkItemModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both the title and the listener null.
            if (ProductLinkItemModel != null) {
                // read ProductLinkItemModel.title
                ProductLinkItemModelTitleGet = ProductLinkItemModel.getTitle();
            }
            if (ProductLinkItemModel != null) {
                // read ProductLinkItemModel.onProductClickListener
                ProductLinkItemModelClickListener = ProductLinkItemModel.getOnProductClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a null listener removes the click handler from the container, and a null
            // title is passed on to the label.
            this.container.setOnClickListener(ProductLinkItemModelClickListener);
            TextViewBindingAdapter.setText(this.label, ProductLinkItemModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
