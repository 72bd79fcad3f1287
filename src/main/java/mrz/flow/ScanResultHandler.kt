/*
 * Maps each MRZ scan outcome to an action on the capture activity. Scanned lines become the
 * activity's OK result, and the activity finishes. An idle outcome pauses scanning and shows the
 * accessibility dialog on the main thread. Errors and unknown outcomes finish the activity with an
 * error, while a dismissal is only logged.
 */
package mrz.flow

import android.app.Activity
import android.content.Intent
import app.mrz.MrzOutcome
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation4.CredentialType

internal suspend fun runScanResultHandler(
    scanResult: MrzOutcome,
    activity: CaptureMrzActivity,
) {
    when (scanResult) {
        is MrzOutcome.ScannedLines -> {
            activity.logger.d("Scanned lines")
            val resultIntent = Intent()
            val linesArray = scanResult.mrzLines.toTypedArray()

            // The lines are passed as an array extra under the MRZ_LINES key.
            resultIntent.putExtra("MRZ_LINES", linesArray)

            // requireNotNull throws IllegalArgumentException if the binding is already null, and
            // the surface view is torn down before the result is set.
            requireNotNull(activity.binding).surfaceView.onDestroy()

            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }

        is MrzOutcome.Idle -> {
            activity.logger.d("Idle")
            // The dialog's positive choice later calls startScanning again.
            activity.viewModel.pauseScanning()

            // The dialog is a UI object, so it is built and shown on the main dispatcher.
            withContext(Dispatchers.Main) {
                runAccessibilityDialog(activity)
            }
        }

        is MrzOutcome.MrzErrorResult -> {
            activity.logger.d("MrzErrorResult: ${scanResult.mrzError}")

            activity.finishWithError(scanResult.mrzError)
        }

        is MrzOutcome.Unknown -> {
            activity.logger.d("Unknown error")
            // Unknown outcomes finish with FaceCredentialType as the error value.
            activity.finishWithError(CredentialType.FaceCredentialType)
        }
        is MrzOutcome.Dismissed -> {
            activity.logger.d("Dismissed")
        }
    }
}
