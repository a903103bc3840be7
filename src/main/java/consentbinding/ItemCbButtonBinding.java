package consentbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import banner.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_cb_button, a button row of the consent banner.
 */
public class ItemCbButtonBinding extends ItemCbBinding {

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ID_BUTTON, 1);
    }

    public final MaterialButton button;

    public ItemCbButtonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIds));
    }

    private ItemCbButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        this.button = (MaterialButton) bindings[1];
    }
}
