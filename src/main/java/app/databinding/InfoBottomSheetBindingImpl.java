/*
 * Binds the info bottom sheet: a close button, a product name, a remarks text whose visibility
 * follows a recommendations flag, and a list of recommendations, all taken from one view model.
 * The three observable fields (recommendations visible, remarks, name) and the view model itself
 * each have a slot and a dirty bit: 0x1, 0x2, 0x4 and 0x8, with 0x10 for a full invalidation. A
 * change sets its bit and requests a rebind, and executeBindings then reads and updates only what
 * the set bits cover. The click listener and the recommendation adapter are read only when the
 * view model is replaced or everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import net.wsolution.ottochemie.R;

public class InfoBottomSheetBindingImpl extends AbstractInfoBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The handle, the product area and the title carry no binding tag, so this map lets
     * mapBindings find them by ID at indexes 5 to 7; indexes 0 to 4 come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 5);
        sViewsWithIds.put(R.id.info_bottom_sheet_product, 6);
        sViewsWithIds.put(R.id.info_bottom_sheet_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 matches the four cases in onFieldChange. The views at indexes 5 to 7 go to
        // the parent as well, but only the tagged views have their tag cleared below.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.linksView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a
                // and 0x1c), so it forces a complete pass.
                mDirtyFlags = 0x10L;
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
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel ViewModel) {
        // Slot 3 now observes the new view model. Bit 0x8 passes 0x18, 0x19, 0x1a and 0x1c, so the
        // listener, the adapter and all three fields are read again, and slots 0 to 2 move to the
        // new model's fields.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendationsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProductRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this class marks its bit only for field id 0, which ObservableBoolean and
     * ObservableField send from set; any other id returns false.
     */
    private boolean onChangeViewModelRecommendationsVisible(androidx.databinding.ObservableBoolean ViewModelRecommendationsVisible, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductRemarks(androidx.databinding.ObservableField<java.lang.String> ViewModelProductRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single-property notification from the view model (nonzero field id) is ignored, so such a
     * change reaches the views only through the observable fields or a whole-object change.
     */
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change during this pass sets new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        image.pager.ItemAdapter<com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel> viewModelRecommendationItems = null;
        com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel viewModel = this.viewModel;
        java.lang.String viewModelProductRemarksGet = null;
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableBoolean viewModelRecommendationsVisible = null;
        android.view.View.OnClickListener viewModelInfoClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductRemarks = null;
        boolean viewModelRecommendationsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;


        // For example, toggling recommendationsVisible gives 0x1: only the 0x19 group runs, so the
        // remarks view's visibility changes while its text, the name, the listener and the adapter
        // stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recommendationItems
                            viewModelRecommendationItems = viewModel.getRecommendationItems();
                            // read viewModel.infoClickListener
                            viewModelInfoClickListener = viewModel.getInfoClickListener();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recommendationsVisible
                            viewModelRecommendationsVisible = viewModel.getRecommendationsVisible();
                        }
                        // With no view model the slot is cleared and the flag reads as false, and
                        // that false is what setVisible receives.
                        updateRegistration(0, viewModelRecommendationsVisible);


                        if (viewModelRecommendationsVisible != null) {
                            // read viewModel.recommendationsVisible.get()
                            viewModelRecommendationsVisibleGet = viewModelRecommendationsVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productRemarks
                            viewModelProductRemarks = viewModel.getProductRemarks();
                        }
                        updateRegistration(1, viewModelProductRemarks);


                        if (viewModelProductRemarks != null) {
                            // read viewModel.productRemarks.get()
                            viewModelProductRemarksGet = viewModelProductRemarks.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productName
                            viewModelProductName = viewModel.getProductName();
                        }
                        updateRegistration(2, viewModelProductName);


                        if (viewModelProductName != null) {
                            // read viewModel.productName.get()
                            viewModelProductNameGet = viewModelProductName.get();
                        }
                }
        }
        // With a null view model both the click listener and the adapter are set to null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.closeButton.setOnClickListener(viewModelInfoClickListener);
            this.itemsList.setAdapter(viewModelRecommendationItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // linksView takes its text from the remarks field, while its visibility comes from the
            // separate recommendations flag below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linksView, viewModelProductRemarksGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingsKt.setVisible(this.linksView, viewModelRecommendationsVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelProductNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
