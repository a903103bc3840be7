/*
 * Base for product-link item bindings: it holds the ProductLinkItemViewModel that subclasses
 * observe and bind, and passes the local observable count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.ProductLinkItemViewModel;

public abstract class ProductLinkItemBinding extends ViewDataBinding {
  protected ProductLinkItemViewModel viewModel;

  protected ProductLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
