/*
 * Drives a ViewPager from a products view model. The model's tabs field supplies the pager adapter
 * and its selected-tab field supplies the current page. Whole changes to the model or to either
 * field set a dirty bit through onFieldChange and request a rebind. executeBindings then re-reads
 * only the parts the bits point to and applies them to the pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtezo.otto.fugensimulator.ui.products.ProductsViewModel;

import image.pager.TabPagerAdapter;

public class ProductsPagerBindingImpl extends ProductsPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    /**
     * Bit 0x1 is the tabs field, 0x2 the selected-tab field, 0x4 the model and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ProductsPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped, the root at 0 and the pager at 1, while the base class is told of
        // three watched sources.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ProductsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are registered in executeBindings for the tabs and selected-tab fields,
        // and slot 2 is registered in setModel for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((ObservableField<TabPagerAdapter>) object, fieldId);
            case 1 :
                return onChangeCurrentItem((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModel((ProductsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<TabPagerAdapter> Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of the selected tab marks only bit 0x2, so the adapter is left alone.
     */
    private boolean onChangeCurrentItem(ObservableInt CurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ProductsViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ProductsViewModel Model) {
        // Slot 2 follows the new model, so its own whole changes set 0x4.
        updateRegistration(2, Model);
        this.productsModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        int CurrentItemValue = 0;
        ObservableInt CurrentItem = null;
        TabPagerAdapter AdapterValue = null;
        ObservableField<TabPagerAdapter> Adapter = null;
        ProductsViewModel Model = productsModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means tabs, model or full rebind. Only then is the adapter read and slot 0
                // re-registered to the current tabs field.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Model != null) {
                        // read Model.Tabs
                        Adapter = Model.getTabs();
                    }
                    updateRegistration(0, Adapter);


                    if (Adapter != null) {
                        // read Model.Tabs.Value
                        AdapterValue = Adapter.get();
                    }
                }
                // 0xe means selected tab, model or full rebind. For example, when the selected tab
                // becomes 2, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so only setCurrentItem(2) runs.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (Model != null) {
                        // read Model.SelectedTab
                        CurrentItem = Model.getSelectedTab();
                    }
                    updateRegistration(1, CurrentItem);


                    // With a null model or field the page index stays 0.
                    if (CurrentItem != null) {
                        // read Model.SelectedTab.Value
                        CurrentItemValue = CurrentItem.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pager.setCurrentItem(CurrentItemValue);
        }
        // A null model or tabs field gives a null adapter, which is set on the pager as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            this.pager.setAdapter(AdapterValue);
        }
    }
}
