/*
 * Binds the product suggestions screen, which nests two included bindings: the campaign banner
 * layout, held as productItem, and the empty-state layout. The view model supplies the suggestion
 * adapter, the banner and an empty-state model, and the list counts as visible only while that
 * model's isRequestRunning value is 0. The empty state and that value are observed in slots 0 and
 * 1 and the view model in slot 3, with bits 0x1, 0x2 and 0x8, and 0x10 for a full invalidation.
 * executeBindings pushes values into the children and then runs their pending bindings, so all of
 * them update in one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

import net.wsolution.ottochemie.R;

public class ProductSuggestionsBindingImpl extends AbstractSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding indexes in all. The LinearLayout at index 1 includes
        // fragment_campaign_banner, bound at index 4, and the RelativeLayout at index 3 includes
        // empty_state at index 5; title, sub_title and sub_sub_title are found by ID at 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_campaign_banner"},
            new int[] {4},
            new int[] {R.layout.fragment_campaign_banner});
        sIncludes.setIncludes(3, 
            new String[] {"empty_state"},
            new int[] {5},
            new int[] {R.layout.empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.sub_sub_title, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    private final EmptyStateBinding emptyStateBinding;

    public ProductSuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 matches the cases in onFieldChange; the included banner binding goes to the
        // parent as productItem, and the ID-only text views go as indexes 8, 7 and 6.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ProductItemBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.suggestionsList.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so a rebind that
        // the child requests is routed through this binding.
        setContainedBinding(this.productItem);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[5];
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both included bindings are fully invalidated too, so a full refresh reaches the nested
        // layouts; their work runs at the end of executeBindings.
        productItem.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here.
        if (productItem.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel ViewModel) {
        // Slot 3 observes the new view model. Bit 0x8 passes 0x1b, 0x19 and 0x18, so the empty
        // state, its running value, the adapter and the banner are all read again.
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
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsRequestRunning((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCampaignBanner((ProductItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel EmptyState, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of the running value set 0x2, which passes only the 0x1b test and so affects only
     * the list's visibility.
     */
    private boolean onChangeViewModelIsRequestRunning(androidx.databinding.ObservableInt ViewModelIsRequestRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampaignBanner(ProductItemBinding CampaignBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both included bindings, so they use the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.productItem.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel emptyState = null;
        int viewModelIsRequestRunningGet = 0;
        banner.ProductBannerViewModel viewModelCampaignBanner = null;
        com.galtezo.otto.fugensimulator.ui.products.SuggestionViewModel viewModel = this.viewModel;
        boolean viewModelIsVisible = false;
        androidx.databinding.ObservableInt viewModelIsRequestRunning = null;
        image.pager.ItemAdapter<com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel> viewModelCategoryItems = null;


        // Any of bits 0x1, 0x2, 0x8 or 0x10 walks the chain from the view model to emptyState to
        // isRequestRunning again and moves slots 0 and 1 to what it finds, so observation follows
        // a swapped empty state.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.campaignBanner
                            viewModelCampaignBanner = viewModel.getCampaignBanner();
                            // read viewModel.categoryItems
                            viewModelCategoryItems = viewModel.getCategoryItems();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.emptyState
                    emptyState = viewModel.getEmptyState();
                }
            updateRegistration(0, emptyState);


                if (emptyState != null) {
                    // read viewModel.emptyState.isRequestRunning
                    viewModelIsRequestRunning = emptyState.isRequestRunning();
                }
            updateRegistration(1, viewModelIsRequestRunning);


                // A missing view model, empty state or running value leaves the value at 0, which
                // marks the list visible.
                if (viewModelIsRequestRunning != null) {
                    // read viewModel.emptyState.isRequestRunning.get()
                    viewModelIsRequestRunningGet = viewModelIsRequestRunning.get();
                }


                // the list is shown while no request is running
                viewModelIsVisible = viewModelIsRequestRunningGet == 0;
        }
        // The adapter and the banner model are set only on a new view model or a full
        // invalidation; the banner goes in through the included binding's setProductItem.
        if ((dirtyFlags & 0x18L) != 0) {

            this.suggestionsList.setAdapter(viewModelCategoryItems);
            this.productItem.setProductItem(viewModelCampaignBanner);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingsKt.setFixedSize(this.suggestionsList, true);
        }
        // For example, when isRequestRunning goes from 0 to 1 the bits are 0x2: the chain is read
        // again and setVisible receives false, while the 0x18 and 0x19 tests fail, so the adapter,
        // the banner and the empty-state binding are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

            ViewBindingsKt.setVisible(this.suggestionsList, viewModelIsVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The empty-state binding gets its view model again when the empty state or the view
            // model changes, but not when only the running value changes.
            this.emptyStateBinding.setViewModel(emptyState);
        }
        // Each child's pending bindings run after the values above were pushed into it, so the
        // nested layouts reflect this pass before executeBindings returns.
        executeBindingsOn(productItem);
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
