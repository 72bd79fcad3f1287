package registration

import face.CaptureReason

internal class CaptureTimeoutCheck(private val reason: CaptureReason) : () -> Boolean {

    override fun invoke(): Boolean = reason == CaptureReason.CAPTURE_TIMEOUT

}
