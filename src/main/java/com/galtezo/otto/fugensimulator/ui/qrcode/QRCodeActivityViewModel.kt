/*
 * Backs the buttons of the QR scanner screen. Close emits a finish event, and toggleFlash swaps
 * the flash icon and forwards the toggle to the activity. Its own flashOn flag starts off, as the
 * activity's flag does, so the two stay in step as long as every toggle goes through this method.
 */
package com.galtezo.otto.fugensimulator.ui.qrcode

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.OttoActivityViewModel
import app.ui.drawableProvider
import events.FinishEvent
import net.wsolution.ottochemie.R

class QRCodeActivityViewModel(private var onToggleFlash: () -> Unit) : OttoActivityViewModel() {

  val flashEnabled: ObservableBoolean = ObservableBoolean(true)

  val flashIcon = ObservableField<Drawable>(drawableProvider.getDrawable(R.drawable.ic_licht_aus))

  private val flashOn: ObservableBoolean = ObservableBoolean(false)

  /**
   * This listener emits FinishEvent, which closes the screen.
   */
  val closeClickListener = View.OnClickListener {
    emitEvent(FinishEvent())
  }

  fun toggleFlash() {
    // The icon is chosen from the state before the flip: while the flag is off, the "on" icon is
    // set, and then the flag becomes true.
    if (flashOn.get()) {
      flashIcon.set(drawableProvider.getDrawable(R.drawable.ic_licht_aus))
    } else {
      flashIcon.set(drawableProvider.getDrawable(R.drawable.ic_licht_an))
    }
    flashOn.set(!flashOn.get())
    onToggleFlash.invoke()
  }
}
