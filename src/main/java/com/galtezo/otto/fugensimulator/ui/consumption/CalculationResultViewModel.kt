package com.galtezo.otto.fugensimulator.ui.consumption

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel

class CalculationResultViewModel : BottomSheetViewModel() {

    val resultText = ObservableField<String>("")
    val showButton = ObservableBoolean(false)

    val confirmClickListener: View.OnClickListener
        get() = View.OnClickListener { view -> this.onConfirmClick(view) }

    val cancelClickListener: View.OnClickListener
        get() = View.OnClickListener { view -> this.onCancelClick(view) }

    /**
     * Confirm sets the result argument to true, then runs the callback that closes the sheet.
     * Cancel only runs the callback and never sets that argument.
     */
    private fun onConfirmClick(view: View) {
        setResultArgument(true);
        invokeCallback();
    }

    private fun onCancelClick(view: View) {
        invokeCallback();
    }

    /**
     * A null or non-Bundle argument is ignored, so the empty text and hidden button stay. A
     * missing key gives null text and false.
     */
    override fun restoreState(bundle: Any?) {
        val args = bundle as? Bundle
        if (args != null) {
            resultText.set(args.getString("result_text"))
            showButton.set(args.getBoolean("result_button"))
        }
    }

    companion object {}
}
