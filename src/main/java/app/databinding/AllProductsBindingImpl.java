/*
 * Binds an AllProductsViewModel to a scroll layout that holds a product recycler and two included
 * child bindings. One child gets the model's campaign banner and the other its empty state. Model
 * and child changes set bits in a shared dirtyFlags word under the instance lock. executeBindings
 * takes and clears that word, then re-reads and pushes only the values whose bits are set. The
 * constructor maps the view tree into a seven-slot array, wires the views and children, then calls
 * invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import banner.ProductBannerViewModel;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.products.AllProductsViewModel;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import image.pager.ItemAdapter;

public class AllProductsBindingImpl extends AllProductsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // The seven slots match the count given to mapBindings. Slot 1 includes the campaign
        // banner layout into slot 4, and slot 3 includes the empty state layout into slot 5.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
                1, new String[] {"fragment_campaign_banner"},
                new int[] {4}, new int[] {net.wsolution.ottochemie.R.layout.fragment_campaign_banner});
        includedLayouts.setIncludes(
                3, new String[] {"empty_state"},
                new int[] {5}, new int[] {net.wsolution.ottochemie.R.layout.empty_state});
        viewsWithIds = new SparseIntArray();
        // The title view has only an id, so it is found by id into slot 6, which the constructor
        // hands to the superclass as a TextView.
        viewsWithIds.put(net.wsolution.ottochemie.R.id.title, 6);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.recyclerview.widget.RecyclerView productsRecycler;
    private final RelativeLayout bannerLayout;

    private final EmptyStateBinding emptyStateBinding;

    // dirty flag
    private  long dirtyFlags = -1L;
    public AllProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsWithIds));
    }
    private  AllProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, matching cases 0 to 2 in onFieldChange; slot 4 becomes
        // the included productItem binding.
        super(bindingComponent, root, 3
                , (app.databinding.ProductItemBinding) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.setContainedBinding(productItem);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the view carried for mapping, now that the view is held in a field.
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.productsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.productsRecycler.setTag(null);
        this.bannerLayout = (android.widget.RelativeLayout) bindings[3];
        this.bannerLayout.setTag(null);
        this.emptyStateBinding = (app.databinding.EmptyStateBinding) bindings[5];
        this.setContainedBinding(emptyStateBinding);

        // Links this binding to its root view.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x8 and marks both children dirty
        // before the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the children are asked only if
        // this binding has nothing pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (productItem.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind; it lies inside both masks 0xd and 0xc, so
                // executeBindings re-reads every model value.
                dirtyFlags = 8L;
        }
        productItem.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the empty state, 1 the included product item
        // binding and 2 the model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateModel(((EmptyStateViewModel) object), fieldId);
            case 1 :
                return onChangeBanner(((app.databinding.ProductItemBinding) object), fieldId);
            case 2 :
                return onChangeProductsModel(((AllProductsViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(app.databinding.ProductItemBinding Banner, int fieldId) {
        // Only property id 0 sets a bit; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductsModel(AllProductsViewModel ProductsModel, int fieldId) {
        // Bit 0x4 is the same bit setModel sets, so a model-wide change re-reads the banner, items
        // and empty state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateModel(EmptyStateViewModel EmptyStateModel, int fieldId) {
        // Bit 0x1 is only in mask 0xd, so the empty state is re-read and re-pushed without
        // touching the banner or the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so their own bindings follow the same lifecycle.
        productItem.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, so the caller knows nothing was
        // set.
        if (1 == variableId) {
            setModel((AllProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setModel(AllProductsViewModel Model) {
        // Registering the model as local field 2 routes its later property changes through
        // onFieldChange case 2; a new model replaces the old registration.
        updateRegistration(2, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes raised during binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllProductsViewModel model = viewModel;
        ItemAdapter<OttoItemViewModel> ProductsModelItems = null;
        ProductBannerViewModel modelCampaignBanner = null;
        EmptyStateViewModel modelEmptyState = null;

        // 0xd is 0x1, 0x4 and 0x8: an empty-state change, a new model or a full rebind. For
        // example, setModel sets 0x4, so both this block and the 0xc block run, while an
        // empty-state change sets only 0x1 and reads just modelEmptyState.
        if ((dirtyFlags & 0xdL) != 0) {



            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.campaignBanner
                        modelCampaignBanner = model.getCampaignBanner();
                        // read model.items
                        ProductsModelItems = model.getItems();
                    }


            }
            if (model != null) {
                // read model.emptyState
                modelEmptyState = model.getEmptyState();
            }

            // Re-observes the current empty state as local field 0 and replaces any previous one;
            // a null model passes null.
            updateRegistration(0, modelEmptyState);

        }
        // With a null model both values stay null, so the banner child and the recycler adapter
        // are cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            this.productItem.setProductItem(modelCampaignBanner);
            this.productsRecycler.setAdapter(ProductsModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyStateBinding.setViewModel(modelEmptyState);
        }
        // The children run their own pending bindings on every pass, whatever the flags.
        executeBindingsOn(this.productItem);
        executeBindingsOn(this.emptyStateBinding);

    }

}
