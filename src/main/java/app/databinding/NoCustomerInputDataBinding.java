/*
 * Declares the parts shared by bindings of the no-customer input layout: an included text-input
 * list binding and a title TextView, both fixed in the constructor, plus the
 * NoCustomerInputDataViewModel that subclasses bind to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productbasket.orderinquirydatainput.NoCustomerInputDataViewModel;

public abstract class NoCustomerInputDataBinding extends ViewDataBinding {
  public final AbstractOttoTextInputListBinding orderInputEditTexts;

  public final TextView title;

  protected NoCustomerInputDataViewModel viewModel;

  protected NoCustomerInputDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractOttoTextInputListBinding orderInputEditTexts, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInputEditTexts = orderInputEditTexts;
    this.title = title;
  }
}
