/*
 * Confirmation dialog that paints its positive button red once shown and, on confirm, closes
 * without notifying dismiss listeners before running the caller-supplied action.
 */
package unnamed

import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class ConfirmationDialogFragment : BaseDialogFragment2() {
    lateinit var analyticsSender: AbstractAnalyticsTracker
    /**
     * Must be assigned before confirmation, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positiveButtonAction: () -> Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the positive button already exists.
        val d = dialog as AlertDialog
        val positiveButton: Button = d.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(d.context, ColorResources.pelbeza_red))
    }

    override fun confirmAndDismiss() {
        // Drop the dismiss message so dismissing does not notify the dismiss listener
        dialog?.setDismissMessage(null)
        dismiss()
        // Runs only after dismiss has been requested.
        positiveButtonAction.invoke()
    }
}
