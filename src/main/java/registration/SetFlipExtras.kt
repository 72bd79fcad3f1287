/*
 * Sets two extras on the given intent: flip-document mode is always true, and the skip-back-scan
 * argument copies the model's enabled flag.
 */
package registration

import android.content.Intent
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel

internal class SetFlipExtras(private val enrollmentComponent: CaptureIdFrontModel) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("flip_document_mode_intent_arg", true)
            putExtra(
                "skip_back_scan_mode_intent_arg",
                enrollmentComponent.enabled
            )
        }
    }
}
