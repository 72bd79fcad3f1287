/*
 * Predicate that is true only when the held error is CAPTURE_TIMEOUT.
 */
package registration

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

class IsCaptureTimeout(private val error: CaptureError) : () -> Boolean {
    override fun invoke() = error == CaptureError.CAPTURE_TIMEOUT
}
