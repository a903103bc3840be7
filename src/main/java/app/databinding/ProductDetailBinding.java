/*
 * Abstract base binding for a product detail screen. It holds final references to the layout's
 * views and to an included text-input binding. Subclasses fill in the ProductDetailViewModel
 * field. The constructor only copies each argument into its field and hands localFieldCount to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public final Guideline guideline;

    public final ConstraintLayout detailLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final RelativeLayout infoLayout;

    public final TextView colorCaption;

    public final ImageView minusButton;

    public final RecyclerView relatedRecyclerView;

    public final ImageView plusButton;

    public final TextView subtitleView;

    public final TextView descriptionView;

    public final TextView areaText;

    public final ConstraintLayout footerLayout;

    public final ViewPager pager;

    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected ProductDetailViewModel productDetailViewModel;

    /**
     * Arguments are matched by position. Swapping two of the same type, such as titleView and
     * subtitleView, would still compile but wire the wrong views.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout, Guideline guideline, ConstraintLayout detailLayout, RecyclerView recyclerView, TextView titleView, RelativeLayout infoLayout, TextView colorCaption, ImageView minusButton, RecyclerView relatedRecyclerView, ImageView plusButton, TextView subtitleView, TextView descriptionView, TextView areaText, ConstraintLayout footerLayout, ViewPager pager, TextInputItemBinding includeLayout, RelativeLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.detailLayout = detailLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.colorCaption = colorCaption;
        this.minusButton = minusButton;
        this.relatedRecyclerView = relatedRecyclerView;
        this.plusButton = plusButton;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.areaText = areaText;
        this.footerLayout = footerLayout;
        this.pager = pager;
        this.includeLayout = includeLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * This is a nested binding object, not a View, so callers reach the included layout's views
     * through it.
     */
    public final TextInputItemBinding includeLayout;

    /**
     * Declared after the constructor but assigned in it like every other final field.
     */
    public final RelativeLayout bottomLayout;
}
