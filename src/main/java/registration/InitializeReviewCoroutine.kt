/*
 * Fills a document review model by setting its enabled flag, caching the front image, posting the
 * cropped image and example drawable, then clearing the flag.
 */
package registration

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel

internal class InitializeReviewCoroutine(
    private val reviewModel: DocumentReviewViewModel,
) {
    suspend fun run() {
        reviewModel.isEnabled.postValue(true)

                // Each cast fails unless the value is a non-null Bitmap.
                reviewModel.cachedImage = reviewModel.frontImage as Bitmap
                reviewModel.imageLive.postValue(reviewModel.croppedImage as Bitmap)

        (reviewModel.icon as MutableLiveData).postValue(reviewModel.resources.getDrawable(reviewModel.getExampleImage()))
        // postValue delivers on the main thread later, keeping only the newest pending value.
        reviewModel.isEnabled.postValue(false)
    }
}
