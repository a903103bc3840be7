package app.navigation

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog whose dismiss is handed to [collapseAndDismiss], which hides the sheet; once
 * it is hidden, the dialog closes.
 */
class CollapsingBottomSheetDialog(
    context: Context,
    theme: Int,
    private val collapseAndDismiss: () -> Unit
) : BottomSheetDialog(context, theme) {

    override fun dismiss() {
        // Calling dismiss() from inside collapseAndDismiss would re-enter this override rather
        // than close the sheet.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) super.dismiss() else collapseAndDismiss()
    }

}
