/*
 * Holds final references to every view of a basket line item, plus the item view model field. The
 * views cover the product image, name and codes, the amount with increment and decrement buttons,
 * the delete and move controls, and the content and details layouts. A subclass passes the views
 * it found in the layout to the constructor, which only stores them; no binding logic lives here.
 */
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

public abstract class BasketItemBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this one is neither final nor set by the constructor, so it stays
     * null until a subclass assigns it.
     */
    protected BasketItemViewModel mItemViewModel;
    @NonNull
    public final ImageView moveIcon;
    @NonNull
    public final ImageView decrementButton;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView moveText;
    @NonNull
    public final MaterialButton moveButton;
    @NonNull
    public final TextView productCodeText;
    @NonNull
    public final ImageView deleteItem;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView orderCodeText;
    @NonNull
    public final TextView ottoseal;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ImageView incrementButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView trademark;
    /**
     * Arguments are positional and many share a type, so swapping two ImageViews or TextViews at
     * the call site still compiles but wires the wrong view to the field.
     */
    protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moveIcon, ImageView decrementButton, ImageView thirdImage, TextView moveText,
        MaterialButton moveButton, TextView productCodeText, ImageView deleteItem, TextView deleteText,
        Guideline guideline, TextView productNameText, TextView orderCodeText, TextView ottoseal,
        ImageView productImage, ImageView incrementButton, TextView amountText, ConstraintLayout contentLayout,
        ConstraintLayout detailsLayout, ImageView deleteButton, TextView trademark) {
        // _localFieldCount sizes the parent's table of observed slots, one for each slot a
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.moveIcon = moveIcon;
        this.decrementButton = decrementButton;
        this.thirdImage = thirdImage;
        this.moveText = moveText;
        this.moveButton = moveButton;
        this.productCodeText = productCodeText;
        this.deleteItem = deleteItem;
        this.deleteText = deleteText;
        this.guideline = guideline;
        this.productNameText = productNameText;
        this.orderCodeText = orderCodeText;
        this.ottoseal = ottoseal;
        this.productImage = productImage;
        this.incrementButton = incrementButton;
        this.amountText = amountText;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.deleteButton = deleteButton;
        this.trademark = trademark;
    }
}
