/*
 * Shows a confirmation dialog on the capture activity. Its positive choice restarts scanning, and
 * its negative choice ends the activity with an error.
 */
package mrz.flow

import androidx.lifecycle.lifecycleScope
import app.dialog.ConfirmationDialog
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import kotlinx.coroutines.launch
import navigation4.CredentialType

internal suspend fun runAccessibilityDialog(activity: CaptureMrzActivity) {
    ConfirmationDialog(
        context = activity,
        positiveAction = {
            activity.lifecycleScope.launch {
                runAccessibilityCheck(activity)
            }
        },
        negativeAction = { activity.finishWithError(CredentialType.SignatureCredentialType) }
    ).show()
}
