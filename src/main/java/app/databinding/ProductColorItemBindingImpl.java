/*
 * Binds one colour list item's views to a view model. setModel or a change notification sets bits
 * in mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to
 * decide which views to update. Bit 0x1 means the selected ObservableBoolean changed, 0x2 means
 * the model was set or reported a change, and 0x4 comes from invalidateAll. Listener slot 0
 * watches the selected flag and slot 1 watches the model, and onFieldChange routes notifications
 * by that slot. After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;

public class ProductColorItemBindingImpl extends ProductColorItemBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the product_color_image view to index 5, so mapBindings puts it at bindings[5]; the
        // superclass receives it, but executeBindings never binds it.
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.product_color_image, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 6: index 0 is the root layout, indexes 1 to 4 are the bound views and
        // index 5 is the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, matching local field ids 0 and 1 used
        // by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkMark.setTag(null);
        this.colorCodeText.setTag(null);
        this.colorSwatch.setTag(null);
        this.colorName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first executeBindings applies every
        // binding even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 falls inside both the 0x6 and 0x7
                // masks and so triggers every update.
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
            setModel((com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel Model) {
        // Slot 1 makes a later model notification arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, so the flags stay unchanged and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelColorCode = null;
        int viewModelTintColor = 0;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelColorName = null;
        com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Registration is redone on each pass so slot 0 follows the current model's
                // selected object; a null model or null selected leaves nothing to observe.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            // Example: toggling selected alone gives dirtyFlags 0x1. This block is then skipped,
            // and the listener, tint colour and texts are left as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.tintColor
                        viewModelTintColor = viewModel.getTintColor();
                        // read viewModel.colorCode
                        viewModelColorCode = viewModel.getColorCode();
                        // read viewModel.colorName
                        viewModelColorName = viewModel.getColorName();
                    }
            }
        }
        // With a null model, these receive a null listener, null texts and tint colour 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(viewModelClickListener);
            TextViewBindingAdapter.setText(this.colorCodeText, viewModelColorCode);
            ViewBindingsKt.setImageTint(this.colorSwatch, viewModelTintColor);
            TextViewBindingAdapter.setText(this.colorName, viewModelColorName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, because a new model brings a new selected value; if selected
            // is missing, the value is false. For example, toggling selected alone (0x1) updates
            // only these five views.
            ViewBindingsKt.setInvisible(this.checkMark, viewModelSelectedGet);
            this.colorCodeText.setSelected(viewModelSelectedGet);
            ViewBindingsKt.setTextStyleByState(this.colorCodeText, viewModelSelectedGet);
            this.colorName.setSelected(viewModelSelectedGet);
            ViewBindingsKt.setTextStyleByState(this.colorName, viewModelSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
