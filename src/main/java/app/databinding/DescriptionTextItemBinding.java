/*
 * Abstract data-binding base for a description text item that holds no view fields, only a
 * protected DescriptionTextItemViewModel field for a subclass to assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.contact.DescriptionTextItemViewModel;

public abstract class DescriptionTextItemBinding extends ViewDataBinding {
  protected DescriptionTextItemViewModel viewModel;

  protected DescriptionTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
