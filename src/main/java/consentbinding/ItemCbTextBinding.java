package consentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import banner.ViewIds;

/**
 * Binding of item_cb_text, the text row: top text with the privacy link, headline and
 * description.
 */
public class ItemCbTextBinding extends ItemCbBinding {

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ID_TOP_TEXT_LINK, 1);
        viewIds.put(ViewIds.ID_HEADLINE, 2);
        viewIds.put(ViewIds.ID_FOOTER, 3);
    }

    public final TextView topTextLink;

    public final TextView headline;

    public final TextView footer;

    public ItemCbTextBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private ItemCbTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        this.topTextLink = (TextView) bindings[1];
        this.headline = (TextView) bindings[2];
        this.footer = (TextView) bindings[3];
    }
}
