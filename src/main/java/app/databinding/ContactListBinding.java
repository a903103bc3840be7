/*
 * Shows a ContactViewModel's item adapter in a RecyclerView, which is itself the root view in slot
 * 0. setModel and whole-object change notices set bit 1 and request a rebind. executeBindings
 * takes and clears the flags under the lock and swaps the adapter on any change. Only on a full
 * rebind does it turn on fixed size and add a vertical divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.contact.ContactViewModel;

import app.ui.ViewBindingsKt;
import image.pager.ItemAdapter;

public class ContactListBinding extends ContactBinding  {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RecyclerView recyclerView;

    // bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags;

    static {
        sIncludes = null;

        // There are no id-only views, so mapBindings fills just the root slot.
        sViewsWithIds = null;
    }

    public ContactListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }

    private ContactListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot, slot 0, which setModel uses for the view model.
        super(bindingComponent, root, 1);

        // Every bit stays set only until invalidateAll replaces the value with 2.
        this.dirtyFlags = -1;
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops a pending bit 1, but mask 3 in executeBindings still covers bit 2.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 holds the ContactViewModel registered in setModel.
        if(localFieldId == 0) { // field `contact`
            return this.onChangeContact((ContactViewModel) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean rc = true;

        // Only variable id 1 is accepted. Other ids return false so the caller knows this layout
        // lacks them.
        if(1 == variableId) {
            this.setModel((ContactViewModel) object);
        }
        else {
            rc = false;
        }

        return rc;
    }

    public void setModel(final ContactViewModel value) {
        this.updateRegistration(0, value);

        this.viewModel = value;

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(1);

        super.requestRebind();
    }

    private boolean onChangeContact(final ContactViewModel viewModel, final int fieldId) {
        // Only fieldId 0, meaning all properties, marks a rebind.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        final long localDirtyFlags;

        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ContactViewModel localViewModel = this.viewModel;

        ItemAdapter<OttoItemViewModel> adapter = null;

        // With a null model the adapter stays null, so setAdapter below empties the list.
        if(0 != (localDirtyFlags & 3) && null != localViewModel) {
            adapter = localViewModel.getItems();
        }

        // Both flag values 1 and 2 pass mask 3, so any change resets the adapter.
        if(0 != (localDirtyFlags & 3)) {
            this.recyclerView.setAdapter(adapter);
        }

        // Runs only after invalidateAll. A model change leaves flags 1, and 1 & 2 = 0 skips it.
        if(0 != (localDirtyFlags & 2)) {
            ViewBindingsKt.setFixedSize(this.recyclerView, true);
            ViewBindingsKt.addItemDecoration(this.recyclerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
    }

}
