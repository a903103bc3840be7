/*
 * Abstract data-binding base for a primer screen that keeps direct references to a divider view, a
 * title text view and three nested TextInputItemBinding objects, plus a protected PrimerViewModel
 * field for a subclass to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerViewModel;

public abstract class PrimerBinding extends ViewDataBinding {
  public final View divider;

  public final TextView titleView;

  /**
   * Each option is a whole nested binding rather than a single view, so its own views are reached
   * through that object.
   */
  public final TextInputItemBinding firstOption;

  public final TextInputItemBinding secondOption;

  public final TextInputItemBinding thirdOption;

  protected PrimerViewModel viewModel;

  protected PrimerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView titleView, TextInputItemBinding firstOption, TextInputItemBinding secondOption,
      TextInputItemBinding thirdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

}
