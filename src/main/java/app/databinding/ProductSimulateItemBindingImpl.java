/*
 * Binds one item view model's click listener to a row's root layout. Bit 0x1 marks a view-model
 * change, set by setViewModel or by the model's own whole-object notification under local id 0.
 * Bit 0x2 marks a full invalidate. executeBindings re-reads and reattaches the listener when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productdetail.ProductSimulateItemViewModel;

import net.wsolution.ottochemie.R;

public class ProductSimulateItemBindingImpl extends ProductSimulateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views get slots 1 to 3 only so they can be passed to the base class; nothing
        // in this class binds data to them.
        sViewsWithIds.put(R.id.product_color_background, 1);
        sViewsWithIds.put(R.id.product_color_image, 2);
        sViewsWithIds.put(R.id.product_color_name, 3);
    }

    private final ConstraintLayout colorRootLayout;
    private long mDirtyFlags = -1;

    public ProductSimulateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductSimulateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable ids; only id 0, the view model, is ever registered.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        this.colorRootLayout = (ConstraintLayout) bindings[0];
        this.colorRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask in executeBindings, so the first pass after
            // construction attaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    private boolean onChangeViewModel(ProductSimulateItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the listener for re-reading; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProductSimulateItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (1 == variableId) {
            setViewModel((ProductSimulateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductSimulateItemViewModel viewModel) {
        // Registering under id 0 routes later notifications from this view model to
        // onChangeViewModel through onFieldChange.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification during the pass schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.ui.productdetail.ProductSimulateItemViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, and setOnClickListener(null) removes
            // any earlier listener from the row.
            if (viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.colorRootLayout.setOnClickListener(viewModelClickListener);
        }
    }
}
