/*
 * Abstract data-binding holder for the sealant consumption form. It exposes a divider, a title
 * text and four nested TextInputItemBinding objects, plus a protected SealantViewModel; the
 * constructor only stores what a generated subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel;

public abstract class SealantBinding extends ViewDataBinding {

    public final View divider;

    public final TextView titleText;

    /**
     * The four item fields are bindings of their own rather than views, so each item's views are
     * reached through them.
     */
    public final TextInputItemBinding firstItem;

    public final TextInputItemBinding secondItem;

    public final TextInputItemBinding thirdItem;

    public final TextInputItemBinding fourthItem;

    protected SealantViewModel viewModel;

    protected SealantBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView titleText, TextInputItemBinding firstItem, TextInputItemBinding secondItem, TextInputItemBinding thirdItem, TextInputItemBinding fourthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

}
