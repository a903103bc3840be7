/*
 * Abstract data-binding base holding one TextView passed in through the constructor and a
 * protected StdTextViewModel field for a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.sealglueprime.StdTextViewModel;

public abstract class StdTextBinding extends ViewDataBinding {
  public final TextView textView;

  protected StdTextViewModel viewModel;

  protected StdTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
