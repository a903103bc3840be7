package app.navigation

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog whose dismiss is handed to [collapseAndDismiss] instead of closing directly.
 */
class CollapsingBottomSheetDialog(
    context: Context,
    theme: Int,
    private val collapseAndDismiss: () -> Unit
) : BottomSheetDialog(context, theme) {

    override fun dismiss() {
        // Calling dismiss() from inside collapseAndDismiss would re-enter this override rather
        // than close the sheet.
        collapseAndDismiss()
    }

}
