/*
 * Marks an Intent for flip-document mode and copies the model's retryable flag into the
 * skip-back-review extra.
 */
package registration

import android.content.Intent
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

internal class FlipModeIntentConfigurer(
    private val state: CaptureIdBackImageModel,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "flip_document_mode_intent_arg",
            true
        )
        intent.putExtra(
            "skip_back_review_intent_arg",
            state.retryable
        )
    }
}
