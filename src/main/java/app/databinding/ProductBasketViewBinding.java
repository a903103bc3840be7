/*
 * Puts the TabPagerAdapter from a ProductBasketViewModel's observable tabs field into the layout's
 * ViewPager. A change to the model or to that field sets a dirty bit. The next executeBindings
 * pass re-reads the field, moves its registration and calls setAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import image.pager.TabPagerAdapter;

/**
 * Dirty bits: 0x1 is the tabs field (local id 0), 0x2 the model (local id 1), and 0x4 a full
 * rebind. Any of them refreshes the adapter.
 */
public class ProductBasketViewBinding extends ProductBasketViewBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterField((androidx.databinding.ObservableField<TabPagerAdapter>) object, fieldId);
            case 1 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the field returned by getTabs. Only the all-properties id 0 counts as a
     * change.
     */
    private boolean onChangeAdapterField(androidx.databinding.ObservableField<TabPagerAdapter> modelNullableField, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ProductBasketViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductBasketViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable ids are 0 for the tabs field and 1 for the model.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.viewPager.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model under id 1 before storing it, so only changes on the current model
     * set bit 0x2.
     */
    public void setModel(com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel Model) {
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.ui.productbasket.ProductBasketViewModel Model = mViewModel;
        TabPagerAdapter adapterModelGetNullableValue = null;
        // The mask 0x7 accepts every bit. When the model or its tabs field is null, setAdapter
        // receives null.
        long changedFlags = (dirtyFlags & 0x7L);
        if (changedFlags != 0) {
            androidx.databinding.ObservableField<TabPagerAdapter> mModelAdapter = null;
            if (Model != null) {
                // read model.tabs
                mModelAdapter = Model.getTabs();
            }
            // Passing null here, when no model is set, removes the old field registration.
            updateRegistration(0, mModelAdapter);
            if (mModelAdapter != null) {
                // read model.tabs.get()
                adapterModelGetNullableValue = mModelAdapter.get();
            }
        }
        if (changedFlags != 0) {
            this.viewPager.setAdapter(adapterModelGetNullableValue);
        }
    }
}
