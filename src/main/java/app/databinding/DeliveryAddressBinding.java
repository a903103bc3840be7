/*
 * Binds a DeliveryAddressViewModel to a LinearLayout holding one RecyclerView. setViewModel
 * registers the model in observable slot 0 and marks it dirty, and executeBindings then hands the
 * model's item adapter to the list. Bit 0x1 tracks the model and its change notices. Bit 0x2 marks
 * a full invalidation, which also applies the list's layout settings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address.DeliveryAddressViewModel;
import image.pager.ItemAdapter;

public class DeliveryAddressBinding extends AbstractDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray views = null;
    /**
     * Starts at -1L so every bit is set and the first pass also runs the 0x2 block.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public DeliveryAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from binding tags: the root LinearLayout at index 0 and the
        // RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, views));
    }
    private DeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) indices[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) indices[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // Only 0x2 is set, and 0x3 includes it, so a full invalidation both re-reads the
            // adapter and repeats the RecyclerView setup.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(DeliveryAddressViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; other field ids are ignored, so the adapter is
            // re-read only when the whole model signals a change.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeliveryAddressViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        // Registering first removes the listener from any previous model, so only the current one
        // can trigger onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        ItemAdapter<OttoItemViewModel> viewModelItemViewModels = null;
        DeliveryAddressViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.itemViewModels
                    viewModelItemViewModels = ViewModel.getItemViewModels();
                }
        }
        // Fixed size and the vertical divider are applied only on a full invalidation or the first
        // pass, not on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.ViewBindingsKt.setFixedSize(this.recyclerView, true);
            app.ui.ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit; with a null model the adapter is set to null and the list is
            // left without an adapter.
            this.recyclerView.setAdapter(viewModelItemViewModels);
        }
    }
}
