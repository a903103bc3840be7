/*
 * Base binding for the QR-code screen: it exposes a container, a title TextView and a platform
 * android.widget.Toolbar as final fields set once in the constructor, plus the
 * QRCodeActivityViewModel field that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.qrcode.QRCodeActivityViewModel;

public abstract class QRCodeActivityBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected QRCodeActivityViewModel viewModel;

  protected QRCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
