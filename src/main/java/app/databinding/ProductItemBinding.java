/*
 * Abstract base for product item bindings: it keeps the bound ProductBannerViewModel in a
 * protected field and leaves setProductItem to each subclass, such as the card binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import banner.ProductBannerViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {

    @Bindable protected ProductBannerViewModel productItem;

    protected ProductItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setProductItem(@Nullable ProductBannerViewModel productBannerViewModel);
}
