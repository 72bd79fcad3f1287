/*
 * A predicate over one capture error, true only when it is a capture timeout.
 */
package registration

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError as CaptureReason

internal class CaptureTimeoutCheck(private val reason: CaptureReason) : () -> Boolean {

    override fun invoke(): Boolean = reason == CaptureReason.CAPTURE_TIMEOUT

}
