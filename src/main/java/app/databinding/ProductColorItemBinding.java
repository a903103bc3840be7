package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productdetail.ProductColorItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for one product color item, fixed at construction. colorCircle is a
 * CircleImageView, and viewModel is assigned by the generated subclass.
 */
public abstract class ProductColorItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView nameText;

    public final CircleImageView colorCircle;

    public final ImageView checkMark;

    public final TextView colorName;

    protected ProductColorItemViewModel viewModel;

    protected ProductColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText, CircleImageView colorCircle, ImageView checkMark, TextView colorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.colorCircle = colorCircle;
        this.checkMark = checkMark;
        this.colorName = colorName;
    }

}
