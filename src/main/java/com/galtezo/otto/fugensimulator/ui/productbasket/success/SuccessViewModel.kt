/*
 * Shows a message on the success screen and offers a continue action. restoreState copies String
 * data into message and ignores any other type. A tap on continue emits the base class reset
 * event, and state is null, so no toolbar configuration is given.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.success

import android.view.View
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig

class SuccessViewModel : OttoFragmentViewModel() {

    val message = ObservableField("")

    val clickListener: View.OnClickListener =
        View.OnClickListener {
            onContinueClicked(it)
        }

    override val state: FragmentConfig? = null

    private fun onContinueClicked(view: View) {
        emitResetEvent()
    }

    override fun restoreState(data: Any?) {
        super.restoreState(data)
        if(data is String){
            message.set(data)
        }
    }
}
