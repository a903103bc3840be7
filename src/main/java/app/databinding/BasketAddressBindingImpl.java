/*
 * Binds a clickable address row to an OrdersViewModel: the row's title text and its tap handling.
 * setViewModel and observable change callbacks set bits in dirtyFlags under the object lock and
 * request a rebind. onFieldChange sends those callbacks to onChangeTitle or onChangeViewModel.
 * executeBindings then takes and clears the bits, re-registers the title field and writes its
 * text. It attaches the click listener only on a full rebind, and taps reach onClick, which
 * forwards them to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtezo.otto.fugensimulator.ui.productbasket.basket.OrdersViewModel;

import app.callback.BindingClickListener;
import net.wsolution.ottochemie.R;

public class BasketAddressBindingImpl extends BasketAddressBinding  implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Fixes slots 2 and 3 of the mapBindings array for the icon and title views; slots 0 and 1 are
     * found by mapBindings from view tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * The one listener is created once with source id 1, and every tap on the row comes back
     * through onClick.
     */
    private final View.OnClickListener clickCallback;

    // bit 1: title changed, bit 2: view model changed, bit 4: full rebind
    private long dirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.physical_address_icon, 2);
        sViewsWithIds.put(R.id.address_title, 3);
    }

    public BasketAddressBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // An array size of 4 matches slots 0 to 3 used by the constructor below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private BasketAddressBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the title field and slot 1 the
        // view model.
        super(bindingComponent, root, 2, (TextView)bindings[3], (TextView)bindings[1], (ImageView)bindings[2]);

        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // onClick ignores the source id 1 because this is the only callback.
        this.clickCallback = new BindingClickListener(this, 1);

        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    private boolean onChangeViewModel(final OrdersViewModel viewModel, final int fieldId) {
        // fieldId 0 means the whole object changed. Any other property id returns false and marks
        // nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTitle(final androidx.databinding.ObservableField<String> title, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an executeBindings pass is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
            // runs every step in executeBindings, because mask 7 covers it.
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration.
        if(localFieldId == 0) { // field `title`
            return this.onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        else if(localFieldId == 1) { // field `viewModel`
            return this.onChangeViewModel((OrdersViewModel) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean rc = true;

        if(1 == variableId) {
            this.setViewModel((OrdersViewModel) object);
        }
        else {
            rc = false;
        }

        return rc;
    }

    @Override
    public void setViewModel(final OrdersViewModel value) {
        // The new model is registered in slot 1 before it is stored, so later changes reach
        // onChangeViewModel through onFieldChange.
        this.updateRegistration(1, value);

        this.mViewModel = value;

        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        // Tells observers of this binding that variable 1 changed.
        this.notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Reading the field once keeps the null check and the call on the same object.
        final OrdersViewModel viewModel = this.mViewModel;

        final boolean callbackBinded = (null != viewModel);

        if(callbackBinded) {
            viewModel.onAddressClicked();
        }
    }

    @Override
    protected void executeBindings() {
        final long localDirtyFlags;

        // Taking and clearing in one locked step means changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final OrdersViewModel localViewModel = this.mViewModel;

        String title = null;

        // Any of the three bits recomputes the title. For example, setViewModel leaves 2, and 2 &
        // 7 = 2, so this runs.
        if(0 != (localDirtyFlags & 7)) {
            final androidx.databinding.ObservableField<String> mutableTitle = (null != localViewModel ? localViewModel.getTitle() : null);

            // Re-registering slot 0 swaps the observer onto the current title field, so an old
            // model's title no longer triggers rebinds. A null field leaves nothing observed.
            this.updateRegistration(0, mutableTitle);

            // A null model or a null title field yields null text.
            title = (null != mutableTitle ? mutableTitle.get() : null);
        }

        if((0 != (localDirtyFlags & 7)) ) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // The callback object never changes, so it is set only on full rebinds. Flags of 1 or 2
        // give 0 here and skip this step.
        if(0 != (localDirtyFlags & 4)) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

}
