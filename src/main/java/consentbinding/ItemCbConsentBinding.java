package consentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import banner.ViewIds;

/**
 * Binding of item_cb_consent, a consent row: title, description and switch.
 */
public class ItemCbConsentBinding extends ItemCbBinding {

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ID_TITLE, 1);
        viewIds.put(ViewIds.ID_DESCRIPTION, 2);
        viewIds.put(ViewIds.ID_TOGGLE, 3);
    }

    public final TextView title;

    public final TextView description;

    public final Switch toggle;

    public ItemCbConsentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private ItemCbConsentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        this.title = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        this.toggle = (Switch) bindings[3];
    }
}
