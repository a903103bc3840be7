/*
 * Shows the text of a DescriptionTextItemViewModel in one TextView under a ConstraintLayout root,
 * using the AndroidX data binding base class. Pending work is kept as bits in mDirtyFlags: 0x1
 * when the view model is replaced or reports a whole-object change, and 0x2 when everything must
 * be redrawn. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object's lock and copies getText() into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.contact.DescriptionTextItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DescriptionBindingImpl extends DescriptionTextItemBinding  {

    /**
     * Both stay null because the layout includes no other layouts and needs no id lookups, so
     * mapBindings fills the view array from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mDescriptionText;

    // property
    private long mDirtyFlags = -1L;

    public DescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the view array: slot 0 is the root layout and slot 1 the description
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                DescriptionBindingImpl.sIncludes, DescriptionBindingImpl.sViewsWithIds));
    }
    private DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescriptionText = (android.widget.TextView) bindings[1];
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // The first pass then runs with 0x2 set, so the text is written (as null) even if no view
        // model is ever set.
        invalidateAll();
    }

    /**
     * Sets the flag that rebinds everything and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 alone makes executeBindings refresh every view, so other
            // bits are not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return <code>true</code> if any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionModel((DescriptionTextItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionModel(DescriptionTextItemViewModel descriptionModel, int fieldId) {
        // Only field id 0 marks the text dirty; any other property id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DescriptionTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DescriptionTextItemViewModel ViewModel) {
        // Moves slot 0's listener to the new model; with null, the old model is only unregistered.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so a change arriving during the pass sets fresh
            // bits and schedules another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDescription = null;
        DescriptionTextItemViewModel viewModel = this.viewModel;

        // 0x3 covers the model bit and the invalidate-all bit, so either one refreshes the text;
        // with a null model setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelDescription = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mDescriptionText, viewModelDescription);
        }
    }
}
