/*
 * Binds a ViewPager's adapter to the PagerAdapter held in a ConsumptionViewModel's observable
 * pagerAdapter field. setModel and onFieldChange set dirty bits. executeBindings takes them under
 * the lock, re-registers the field, and hands its current value to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is the pagerAdapter field (local id 0), 0x2 the model (local id 1), and 0x4 a
 * full rebind. With a single bound value, any of these bits leads to the same re-read and
 * setAdapter.
 */
public class ConsumptionViewBinding extends ConsumptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills just slot 0 (the root) and slot 1 (the
     * viewPager).
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerAdapterField((androidx.databinding.ObservableField<androidx.viewpager.widget.PagerAdapter>) object, fieldId);
            case 1 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the field returned by getPagerAdapter. Changes reported with a nonzero
     * property id return false and request no rebind.
     */
    private boolean onChangePagerAdapterField(androidx.databinding.ObservableField<androidx.viewpager.widget.PagerAdapter> modelNullableField, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ConsumptionViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsumptionViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable ids handled by onFieldChange.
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
        // Variable id 1 is the model. Other ids return false and change nothing.
        if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the local id 1 registration to the new model before storing it. The field inside is
     * re-registered under id 0 on the next pass.
     */
    public void setModel(com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel Model) {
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
        com.galtezo.otto.fugensimulator.ui.consumption.ConsumptionViewModel Model = mViewModel;
        androidx.viewpager.widget.PagerAdapter pagerAdapterModelGetNullableValue = null;
        // 0x7 takes all three bits. With a null model or a null field, the pager is given null.
        long changedFlags = (dirtyFlags & 0x7L);
        if (changedFlags != 0) {
            androidx.databinding.ObservableField<androidx.viewpager.widget.PagerAdapter> mModelPagerAdapter = null;
            if (Model != null) {
                // read model.pagerAdapter
                mModelPagerAdapter = Model.getPagerAdapter();
            }
            // Re-registering each pass follows the model to whatever field it now returns. Null
            // drops the previous registration.
            updateRegistration(0, mModelPagerAdapter);
            if (mModelPagerAdapter != null) {
                // read model.pagerAdapter.get()
                pagerAdapterModelGetNullableValue = mModelPagerAdapter.get();
            }
        }
        if (changedFlags != 0) {
            this.viewPager.setAdapter(pagerAdapterModelGetNullableValue);
        }
    }
}
