/*
 * Shows a dialog that can't be cancelled. Its view model gets dismissFragmentDialog as its dismiss
 * callback, so only the view model's cancel and confirm actions close the fragment.
 */
package com.galtezo.otto.fugensimulator.views.dialogs

import app.databinding.InformationDialogBinding
import com.galtezo.otto.fugensimulator.base.ui.OttoFragment
import net.wsolution.ottochemie.R

class InformationDialogFragment : OttoFragment<InformationDialogBinding, InformationDialogFragmentViewModel>() {
    override val viewModelFactory: () -> InformationDialogFragmentViewModel = { InformationDialogFragmentViewModel(::dismissFragmentDialog) }

    override val layoutId: Int = R.layout.fragment_information_dialog

    init {
        isCancelable = false
    }

    fun dismissFragmentDialog() {
        dismiss()
    }
}
