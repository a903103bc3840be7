/*
 * Binds one ProductListItemViewModel to a product row: text, image, an inner RecyclerView, a
 * toggle button and a divider. setModel registers the model in slot 3. executeBindings registers
 * three ObservableBoolean flags obtained from it in slots 0 to 2, so each flag can rebind its own
 * view alone. Dirty bits 0x1, 0x2 and 0x4 follow slots 0 to 2, 0x8 the model and 0x10 a full
 * invalidation. Every mask includes 0x10, and all but the listener block include 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductListItemViewModel;
import image.pager.ItemAdapter;
import net.wsolution.ottochemie.R;

/**
 * Binds one ProductListItemViewModel to a product row. Both click targets go through BindingClickListener,
 * whose source ids 1 and 2 select the branch in onClick.
 */
public class ProductListItemBindingImpl extends ProductListItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // recycler_wrapper is the only view found by resource id, at index 9; the other nine come
        // from binding tags.
        viewsWithIds.put(R.id.recycler_wrapper, 9);
    }
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final View dividerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // status bit flags
    private long dirtyFlags = -1L;

    public ProductListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // 4 observable slots: three ObservableBoolean flags and the model.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) indices[5]
            , (androidx.recyclerview.widget.RecyclerView) indices[6]
            , (android.widget.TextView) indices[2]
            , (android.widget.ImageButton) indices[8]
            , (android.widget.TextView) indices[1]
            , (android.widget.RelativeLayout) indices[9]
            , (android.widget.ImageView) indices[4]
            , (android.widget.TextView) indices[3]
            );
        this.openButton.setTag(null);
        this.recyclerView.setTag(null);
        this.nameView.setTag(null);
        this.toggleButton.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) indices[0];
        this.contentLayout.setTag(null);
        this.dividerView = (android.view.View) indices[7];
        this.dividerView.setTag(null);
        this.nameRestText.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the invalidation bit, which every mask in executeBindings contains.
            dirtyFlags = 16;
        }
        requestRebind();
    }
    private boolean onChangeProductListViewModel(ProductListItemViewModel ProductListViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each flag handler sets its slot's bit only for fieldId 0, the id an ObservableBoolean
     * reports when set() changes its value.
     */
    private boolean onChangeSummaryFlag(androidx.databinding.ObservableBoolean SummaryFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceFlag(androidx.databinding.ObservableBoolean PriceFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonFlag(androidx.databinding.ObservableBoolean ButtonFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is registered with getHasMoreAttributes(), slot 1 with isCollapsible(), slot 2
     * with isSelected() and slot 3 with the model. Handler names follow the slot, not the
     * getter.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSummaryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeButtonFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProductListViewModel((ProductListItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ProductListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean ProductListViewModelJavaLangObjectNull = false;
        // Both source ids end in openProductDetail() on the model current at click time; a click
        // while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                ProductListItemViewModel ProductListViewModelJavaLangObjectNull1 = viewModel;
                ProductListViewModelJavaLangObjectNull = (ProductListViewModelJavaLangObjectNull1) != (null);
                if (ProductListViewModelJavaLangObjectNull) {
                    ProductListViewModelJavaLangObjectNull1.openProductDetail();
                }
                break;
            }
            case 2: {
                ProductListItemViewModel ProductListViewModelJavaLangObjectNull1 = viewModel;
                ProductListViewModelJavaLangObjectNull = (ProductListViewModelJavaLangObjectNull1) != (null);
                if (ProductListViewModelJavaLangObjectNull) {
                    ProductListViewModelJavaLangObjectNull1.openProductDetail();
                }
                break;
            }
        }
    }
    public void setModel(@Nullable ProductListItemViewModel Model) {
        // Registering in slot 3 first detaches the listener from any previous model. 0x8 then
        // re-reads every model-derived value, including the three flags, which are re-registered
        // against the new model.
        updateRegistration(3, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productListDescriptionField = null;
        boolean productListCollapsibleFlag = false;
        boolean productListSelectedFlag = false;
        androidx.databinding.ObservableBoolean productListMoreAttributesFlag = null;
        ItemAdapter<OttoItemViewModel> productListRecyclerItems = null;
        java.lang.String productListImageUrl = null;
        android.view.View.OnClickListener productListClickListener = null;
        ProductListItemViewModel productListViewModel = viewModel;
        androidx.databinding.ObservableBoolean buttonFlag = null;
        java.lang.String productListNameField = null;
        boolean productListMoreAttributesFlagJavaLangBooleanFalse = false;
        androidx.databinding.ObservableBoolean summaryFlag = null;
        java.lang.String productListRemainder = null;

        // These values are not observed individually. A later change inside the model shows up
        // only if the model itself notifies slot 3.
        if ((dirtyFlags & 0x18L) != 0) {
            if (productListViewModel != null) {
                productListDescriptionField = productListViewModel.getSlogan();
                productListRecyclerItems = productListViewModel.getItems();
                productListClickListener = productListViewModel.getClickListener();
                productListNameField = productListViewModel.getFirstWord();
                productListRemainder = productListViewModel.getRemainder();
                productListImageUrl = productListViewModel.getImageUrl();
            }
        }
        // Re-run when the flag changes (0x2) or the model changes, since a new model may return a
        // different ObservableBoolean that must replace the registration in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (productListViewModel != null) {
                    // read ProductListViewModel.isCollapsible
                    summaryFlag = productListViewModel.isCollapsible();
                }
                updateRegistration(1, summaryFlag);

                // A null flag, as with a null model, leaves the value false.
                if (summaryFlag != null) {
                    productListCollapsibleFlag = summaryFlag.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (productListViewModel != null) {
                    // read ProductListViewModel.hasMoreAttributes
                    productListMoreAttributesFlag = productListViewModel.getHasMoreAttributes();
                }
                updateRegistration(0, productListMoreAttributesFlag);

                if (productListMoreAttributesFlag != null) {
                    productListMoreAttributesFlagJavaLangBooleanFalse = productListMoreAttributesFlag.get();
                }
        }
        // Example: the selected flag is set to true and slot 2 sets 0x4. Of the masks 0x18, 0x1a,
        // 0x19 and 0x1c only 0x1c matches, so only rotateArrow runs, with true.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (productListViewModel != null) {
                    // read ProductListViewModel.isSelected
                    buttonFlag = productListViewModel.isSelected();
                }
                updateRegistration(2, buttonFlag);

                if (buttonFlag != null) {
                    productListSelectedFlag = buttonFlag.get();
                }
        }
        // These listeners do not depend on the model, so they are attached only on invalidation:
        // openButton gets id 2 and contentLayout id 1.
        if ((dirtyFlags & 0x10L) != 0) {
            this.openButton.setOnClickListener(secondClickListener);
            this.contentLayout.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(productListRecyclerItems);
            TextViewBindingAdapter.setText(this.nameView, productListNameField);
            // The toggle button's listener comes from the model, not from the id-based listeners,
            // and becomes null when no model is set.
            this.toggleButton.setOnClickListener(productListClickListener);
            TextViewBindingAdapter.setText(this.nameRestText, productListRemainder);
            app.ui.ViewBindingsKt.loadImageWithFade(this.imageView, productListImageUrl);
            TextViewBindingAdapter.setText(this.descriptionView, productListDescriptionField);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.ui.ViewBindingsKt.rotateArrow(this.toggleButton, productListSelectedFlag);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.ui.ViewBindingsKt.setVisible(this.toggleButton, productListCollapsibleFlag);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Driven by getHasMoreAttributes() through slot 0, so a change of that flag updates
            // only the divider.
            app.ui.ViewBindingsKt.setInvisible(this.dividerView, productListMoreAttributesFlagJavaLangBooleanFalse);
        }
    }
}
