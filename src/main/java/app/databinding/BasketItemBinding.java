package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel;

/**
 * Base binding exposing the basket item's views as fields. mItemViewModel holds the model last
 * set, for subclasses to bind from.
 */
public abstract class BasketItemBinding extends ViewDataBinding {
    protected BasketItemViewModel mItemViewModel;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final TextView eighthText;
    /**
     * Views are assigned by position. Swapping two arguments of the same type puts the wrong view
     * into a field with no error.
     */
    protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
        MaterialButton actionButton, TextView secondText, ImageView fourthImage, TextView thirdText,
        Guideline guideline, TextView fourthText, TextView fifthText, TextView sixthText,
        ImageView fifthImage, ImageView sixthImage, TextView seventhText, ConstraintLayout contentLayout,
        ConstraintLayout detailsLayout, ImageView seventhImage, TextView eighthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.actionButton = actionButton;
        this.secondText = secondText;
        this.fourthImage = fourthImage;
        this.thirdText = thirdText;
        this.guideline = guideline;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhText = seventhText;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.seventhImage = seventhImage;
        this.eighthText = eighthText;
    }
}
