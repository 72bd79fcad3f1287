/*
 * Saves a document back capture into the enrollment data source's images map under four fixed
 * keys. The full and cropped images are stored as strings from bytesToString. The feedback is
 * stored as JSON from the settings' toJson, and the barcode is stored as given. The scope argument
 * is not used.
 */
package registration

import app.capture4.DocumentCaptureFeedback
import app.result.bytesToString
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlinx.coroutines.CoroutineScope

internal class SaveBackImageDataAction(
    private val enrollmentData: CaptureIdBackImageModel,
    private val backImage: ByteArray,
    private val croppedImage: ByteArray,
    private val feedback: DocumentCaptureFeedback,
    private val barcode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        enrollmentData.log.debug { "[Enrollment] saving capture document back data into DTO" }
        enrollmentData.dataSource.images["BackImage"] = bytesToString(backImage)
        enrollmentData.dataSource.images["BackImageCropped"] = bytesToString(croppedImage)
        enrollmentData.dataSource.images["BackImageFeedback"] = enrollmentData.settings.toJson(feedback)
        enrollmentData.dataSource.images["BackImageBarcode"] = barcode
    }
}
