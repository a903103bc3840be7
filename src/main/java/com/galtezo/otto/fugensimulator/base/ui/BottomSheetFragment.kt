/*
 * Base for bottom sheet fragments whose sheet closes by sliding to hidden. Once the dialog is
 * shown, a callback on the sheet behavior dismisses the fragment when the state reaches hidden.
 * The dialog's collapse hook and the view model callback both only hide the sheet, so every close
 * path passes through that callback.
 */
package com.galtezo.otto.fugensimulator.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.navigation.CollapsingBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.wsolution.ottochemie.R

abstract class BottomSheetFragment<B : ViewDataBinding> :
    OttoFragment<B, BottomSheetViewModel>() {

    /**
     * Assigned in the show listener; collapseAndDismiss before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: FrameLayout

    private fun setupBottomSheet(dialog: CollapsingBottomSheetDialog, di: DialogInterface) {
        // design_bottom_sheet is the Material container of the sheet content, and its behavior
        // tracks the slide states.
        bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheetView: View, newState: Int) {
                // The only call to dismiss in this class.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            CollapsingBottomSheetDialog(requireContext(), theme) { collapseAndDismiss() }
        dialog.setOnShowListener { di: DialogInterface -> setupBottomSheet(dialog, di) }
        return dialog
    }

    private fun collapseAndDismiss() {
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model close the sheet through invokeCallback.
        viewModel.setCallback {
            collapseAndDismiss()
        }
    }

    /**
     * Used by onCreateDialog as the dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
