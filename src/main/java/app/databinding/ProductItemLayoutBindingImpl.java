/*
 * Shows a product's name in a title text and forwards clicks on the row container to the product
 * view model. Changes to the model or its name field set dirty bits. executeBindings reads the
 * name once per pass and attaches the single click listener on the first full pass, and onClick
 * reads the current model when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a product row: the view model's observable name into the title text, and a click on the
 * container to openProductGroup. Dirty bits: 0x1 is the name field, 0x2 the model, 0x4 a full rebind.
 */
public class ProductItemLayoutBindingImpl extends ProductItemLayoutBinding implements app.callback.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * The container and title are kept here rather than in the base class, whose constructor
     * receives no views.
     */
    private final android.widget.RelativeLayout mContainer;
    private final android.widget.TextView mTitleView;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the model's name field, as registered in executeBindings. Other property ids
     * return false.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> modelNullableField, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ProductItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable ids, with none of the views passed up to the base class.
        super(bindingComponent, root, 2
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.callback.BindingClickListener(this, 1);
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
            setModel((com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every source id leads to openProductGroup on the current model. A click while no model is
     * set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel Model = mViewModel;
        if (Model != null) {
            Model.openProductGroup();
        }
    }

    /**
     * Moves the local id 1 registration to the new model before storing it. Its name field is
     * re-registered under id 0 on the next pass.
     */
    public void setModel(com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel Model) {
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
        java.lang.String stringModelNameGetNullableValue = null;
        com.galtezo.otto.fugensimulator.ui.products.ProductItemViewModel Model = mViewModel;
        // 0x7 means any bit re-reads the name. A null model or a null field sets the title to
        // null.
        long changedFlags = (dirtyFlags & 0x7L);
        if (changedFlags != 0) {
            androidx.databinding.ObservableField<java.lang.String> ModelName = null;
            if (Model != null) {
                // read model.name
                ModelName = Model.getName();
            }
            // Re-registering each pass keeps id 0 on the current model's name field. Null drops
            // the previous registration.
            updateRegistration(0, ModelName);
            if (ModelName != null) {
                // read model.name.get()
                stringModelNameGetNullableValue = ModelName.get();
            }
        }
        // Only the full-rebind bit attaches the click listener, so it is set on the first pass and
        // then left in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainer.setOnClickListener(mClickListener);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, stringModelNameGetNullableValue);
        }
    }
}
