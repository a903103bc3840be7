/*
 * Abstract data-binding holder for one product colour list item. It exposes a check mark image,
 * colour code and name texts, a circular image and a swatch image, plus a protected
 * ProductColorItemViewModel. The constructor stores the views a generated subclass passes in, in
 * the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProductColorItemBinding extends ViewDataBinding {

    public final ImageView checkMark;

    public final TextView colorCodeText;

    /**
     * A circular image view from an imported library rather than a plain ImageView.
     */
    public final CircleImageView colorCircle;

    public final ImageView colorSwatch;

    public final TextView colorName;

    protected ProductColorItemViewModel viewModel;

    protected ProductColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkMark, TextView colorCodeText, CircleImageView colorCircle, ImageView colorSwatch, TextView colorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.colorCodeText = colorCodeText;
        this.colorCircle = colorCircle;
        this.colorSwatch = colorSwatch;
        this.colorName = colorName;
    }

}
