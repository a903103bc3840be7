/*
 * Holds the suggestion row's model; SuggestionItemBindingImpl.setModel stores it in mViewModel,
 * registers it as observable slot 2 and requests a rebind that reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.products.RecommendationItemViewModel;

/**
 * This base exposes no views and only holds the bindable RecommendationItemViewModel.
 */
public abstract class SuggestionItemBinding extends ViewDataBinding {
    @Bindable
    protected RecommendationItemViewModel mViewModel;

    /**
     * The subclass passes 3 local field slots: image, title and model.
     */
    protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
