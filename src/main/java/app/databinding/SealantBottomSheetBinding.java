/*
 * Base binding for the sealant bottom sheet: it holds a helper view, the primer information text
 * and four included TextInputItemBinding instances as final fields assigned once in the
 * constructor, plus the SealantViewModel that subclasses bind to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantViewModel;

public abstract class SealantBottomSheetBinding extends ViewDataBinding {
  public final View helperView;

  public final TextView primerInformationText;

  public final TextInputItemBinding inputFirst;

  public final TextInputItemBinding inputSecond;

  public final TextInputItemBinding inputThird;

  public final TextInputItemBinding inputFourth;

  protected SealantViewModel viewModel;

  protected SealantBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helperView, TextView primerInformationText, TextInputItemBinding inputFirst,
      TextInputItemBinding inputSecond, TextInputItemBinding inputThird,
      TextInputItemBinding inputFourth) {
    // _localFieldCount sets how many observable slots a subclass may register through
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.helperView = helperView;
    this.primerInformationText = primerInformationText;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
  }
}
