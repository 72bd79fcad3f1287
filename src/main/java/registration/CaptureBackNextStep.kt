/*
 * Moves the ID back-side capture flow on to document review: after a short pause it clears the
 * model's attempt and dialog counters, asks the navigator to open the review screen with a bundle
 * filled by the nested initializer, then sets the loading flag.
 */
package registration

import android.os.Bundle
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.auth2.DocumentSide

class CaptureBackNextStep(private val model: CaptureIdBackImageModel) {
    suspend fun runNextStep() {
        // Waits half a second before resetting both attempt counters (as the front side's next step does) and navigating.
        delay(500L)

        model.attemptCounter.reset()
        model.dialogCounter.reset()
        model.navigator.navigateWithBundle(
            DocumentReviewActivity::class.java,
            ReviewBundleInitializer(model),
        )
        model.isLoading.update { true }
    }

    /**
     * Passed as a (Bundle) -> Unit function object, so the navigator can fill the review bundle
     * without this class touching the bundle itself.
     */
    class ReviewBundleInitializer(private val model: CaptureIdBackImageModel) : (Bundle) -> Unit {
        override fun invoke(data: Bundle) {
            // A retryable model stores BACK under this key and a non-retryable one stores FRONT.
            data.putSerializable(
                "review_key_document_side",
                if (model.retryable) DocumentSide.BACK else DocumentSide.FRONT,
            )
        }
    }
}
