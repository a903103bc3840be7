/*
 * Abstract base binding that keeps a RecommendationItemViewModel in a protected field for its
 * subclass; it declares no views and hands construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.RecommendationItemViewModel;

public abstract class RecommendationItemBinding extends ViewDataBinding {
    protected RecommendationItemViewModel recommendationModel;


    protected RecommendationItemBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
