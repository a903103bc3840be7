package consentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import banner.ViewIds;

/**
 * Binding of item_cb_logo, the logo row on top of the full banner.
 */
public class ItemCbLogoBinding extends ItemCbBinding {

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ID_IMAGE, 1);
    }

    public final ImageView image;

    public ItemCbLogoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIds));
    }

    private ItemCbLogoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        this.image = (ImageView) bindings[1];
    }
}
