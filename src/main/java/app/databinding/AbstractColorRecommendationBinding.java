/*
 * Holds the three text views of the color recommendation screen and a protected view model for a
 * subclass to bind; the constructor forwards the binding component, root and observable slot count
 * to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractColorRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * ColorRecommendationBinding.setModel writes this field, and its executeBindings reads the
     * recommendation adapter from it.
     */
    protected com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel model;

    protected AbstractColorRecommendationBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
