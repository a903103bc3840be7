/*
 * Binds one list item from its model: a title, a subtitle, a logo click listener, a product list
 * adapter and a label. The label is shown or hidden by the model's observable recommendations
 * flag. Bit 1 means the flag changed, bit 2 means the model was set or changed, and bit 4 means a
 * full rebind. executeBindings() takes and clears these bits, always re-reads the flag, and
 * re-reads the texts, listener and adapter only when bit 2 or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.usecase.prime.PrimeItemViewModel;
import image.pager.ItemAdapter;
import net.wsolution.ottochemie.R;

public class PrimeItemBindingImpl extends PrimeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Sends std_item to slot 6, which is passed to the base class as a ConstraintLayout field.
        viewIds.put(R.id.std_item, 6);
    }

    /**
     * All bits set until invalidateAll() in the constructor replaces them with bit 4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;
    private final TextView labelView;

    public PrimeItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, viewIds));
    }

    private PrimeItemBindingImpl(DataBindingComponent component, View root, Object[] bindingObjects) {
        // 2 observable slots: 0 the recommendations flag and 1 the model; slot 4 is kept here as
        // the label.
        super(component, root, 2, (TextView) bindingObjects[2], (ImageView) bindingObjects[3], (TextView) bindingObjects[1], (RecyclerView) bindingObjects[5], (ConstraintLayout) bindingObjects[6]);


        this.root = (ConstraintLayout) bindingObjects[0];
        this.root.setTag(null);

        this.labelView = (TextView) bindingObjects[4];
        this.labelView.setTag(null);

        this.titleView.setTag(null);

        this.logoImage.setTag(null);

        this.subTitleView.setTag(null);

        this.productList.setTag(null);

        setRootTag(root);
        // Bit 4 is in every mask used by executeBindings(), so the first pass binds every view.
        invalidateAll();
    }


    /**
     * Field 0 means any property of the model changed, so all model-derived values are read again.
     */
    private boolean onPrimeItemChanged(PrimeItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 1 only rebinds the label; mask 6 excludes it, so the texts and adapter are left alone.
     */
    private boolean onSelectedChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration(): 0 the flag, 1 the model.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableBoolean) object, fieldId);

            case 1:
                return onPrimeItemChanged((PrimeItemViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean set = true;
        // Only id 1 is handled; other ids return false.
        if (1 == variableId) {
            setModel((PrimeItemViewModel) variable);


        } else {
            set = false;
        }
        return set;
    }

    public void setModel(PrimeItemViewModel model) {
        // Moves the slot 1 listener to the new model; null removes it.
        updateRegistration(1, model);

        this.mViewModel = model;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock lets changes made during binding set new bits
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        boolean selectedValue = false;
        ObservableBoolean selected = null;
        ItemAdapter<OttoItemViewModel> primeItemViewModelAdapter = null;
        View.OnClickListener onLogoClick = null;
        String titleViewModel = null;
        PrimeItemViewModel viewModel = this.mViewModel;
        String subTitleViewModel = null;
        if ((dirtyFlags & 7L) != 0) {

            // The locals stay null on a flag-only change, which is harmless because the writes
            // below use the same mask 6.
            if ((dirtyFlags & 6L) != 0)
                if (viewModel != null) {

                    primeItemViewModelAdapter = viewModel.getRecommendedProducts();
                    onLogoClick = viewModel.getInfoItemClickListener();
                    titleViewModel = viewModel.getTitle();
                    subTitleViewModel = viewModel.getSubtitle();
                }


            // The flag is fetched on every dirty bit so slot 0 always tracks the current model's
            // flag, and is dropped when the model is null.
            if (viewModel != null) {
                selected = viewModel.getHasRecommendations();

            }
            updateRegistration(0, selected);


            if (selected != null) {
                selectedValue = selected.get();
            }
        }


        // The label is hidden when the model or its flag is null, since selectedValue stays false.
        if ((dirtyFlags & 7L) != 0)
            ViewBindingsKt.setVisible(this.labelView, selectedValue);

        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewModel);
            this.logoImage.setOnClickListener(onLogoClick);
            TextViewBindingAdapter.setText(this.subTitleView, subTitleViewModel);
            this.productList.setAdapter(primeItemViewModelAdapter);
        }
    }

}
