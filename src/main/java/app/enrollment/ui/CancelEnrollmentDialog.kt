/*
 * Builds a yes/no dialog that asks whether to cancel enrollment.
 */
package app.enrollment.ui

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class CancelEnrollmentDialog(context: Context, private val onCancel: () -> Unit) : AlertDialog.Builder(context) {
    /**
     * The title, message and buttons are applied here, so every create call sets them before the
     * dialog is built; yes runs onCancel, and no only dismisses.
     */
    override fun create(): AlertDialog {
        setTitle(R.string.mid_sdk_cancel_enrollment_title)
        setMessage(R.string.mid_sdk_cancel_enrollment_message)
        setPositiveButton(R.string.mid_sdk_yes) { _, _ -> onCancel() }
        setNegativeButton(R.string.mid_sdk_no) { dialog, _ -> dialog.dismiss() }
        return super.create()
    }
}
