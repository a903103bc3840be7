/*
 * Holds a ChooseManufacturerViewModel for a layout whose only mapped view is a LinearLayout root,
 * with no included layouts and no id-only views. It keeps the usual dirty-flag word, lock and
 * change hook. executeBindings only clears the flags and pushes nothing to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseManufacturerViewModel;

public class ChooseManufacturerBindingImpl extends ChooseManufacturerBinding {

    /**
     * Null includes and ids let mapBindings return a one-slot array holding just the root.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayoutsStub = null;
    private static final SparseIntArray viewsWithIdsStub = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlagsStub = -1L;
    public ChooseManufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayoutsStub, viewsWithIdsStub));
    }
    private  ChooseManufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlagsStub != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2, which is separate from the 0x1 raised by model
                // property changes.
                dirtyFlagsStub = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseManufacturerModel(((ChooseManufacturerViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeChooseManufacturerModel(ChooseManufacturerViewModel ChooseManufacturerModel, int fieldId) {
        // Only property id 0 marks a change; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlagsStub |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setChooseManufacturerModel((ChooseManufacturerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setChooseManufacturerModel(ChooseManufacturerViewModel ChooseManufacturerModel) {
        // Stores the model without registering it or requesting a rebind.
        this.chooseManufacturerModel = ChooseManufacturerModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidation or change.
        synchronized(this) {
            this.dirtyFlagsStub = 0;
        }
    }

}
