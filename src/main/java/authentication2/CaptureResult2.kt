/*
 * Models the outcome of a capture or match as a sealed set of cases, each carrying a CaptureError
 * and a Bundle of extra details. Most cases fix the error to UNKNOWN with an empty Bundle; only
 * BundleError takes both from its caller. The companion maps several alias names onto the same few
 * cases, so different aliases can return the identical singleton.
 */
package authentication2

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

sealed class CaptureResult2(val error: CaptureError, val extraInfo: Bundle = Bundle()) {
    data class ScoreError(
        val score: Long,
        val threshold: Long?,
        val exception: String = "",
    ) : CaptureResult2(CaptureError.UNKNOWN, Bundle()) {
        override fun toString(): String {
            // The threshold is left out, so ScoreError(42, 50, "low") prints
            // "AuthenticationError[score = 42, errorMessage = low]".
            return "AuthenticationError[score = $score, errorMessage = $exception]"
        }
    }

    class MessageError(val exception: String) : CaptureResult2(CaptureError.UNKNOWN, Bundle())
    object UnknownError : CaptureResult2(CaptureError.UNKNOWN, Bundle())
    /**
     * This is the only case whose error and extras come from the caller instead of being fixed.
     */
    class BundleError(captureError: CaptureError, extraInfo: Bundle = Bundle()) : CaptureResult2(captureError, extraInfo)
    class MissingParameterError(val parameterName: String) : CaptureResult2(CaptureError.UNKNOWN, Bundle()) {
        companion object {
            const val THRESHOLD_KEY = "threshold"
        }

        override fun toString(): String {
            return "Missing parameter $parameterName"
        }
    }

    object UnspecifiedError : CaptureResult2(CaptureError.UNKNOWN, Bundle())
    object OtherError : CaptureResult2(CaptureError.UNKNOWN, Bundle())

    /** The cases under the names the capture controllers give them. */
    companion object {
        /** The capture SDK's licence was refused. */
        val Rejected: CaptureResult2 get() = OtherError
        /**
         * Rejected and LicenseFailure both return the same OtherError object, so a receiver cannot
         * tell which alias produced it.
         */
        val LicenseFailure: CaptureResult2 get() = OtherError

        /** No selfie to match against could be loaded. */
        val Failed: CaptureResult2 get() = UnspecifiedError
        val SelfieUnavailable: CaptureResult2 get() = UnspecifiedError

        /** No enrolled user in the template store. */
        val NoResult: CaptureResult2 get() = UnknownError
        val UserNotFound: CaptureResult2 get() = UnknownError

        fun Message(exception: String) = MessageError(exception)

        /**
         * Error, Failure and CaptureFailed each build a new BundleError from the same arguments
         * and differ only in name.
         */
        fun Error(captureError: CaptureError, extraInfo: Bundle) = BundleError(captureError, extraInfo)
        fun Failure(captureError: CaptureError, extraInfo: Bundle) = BundleError(captureError, extraInfo)
        fun CaptureFailed(captureError: CaptureError, extraInfo: Bundle) = BundleError(captureError, extraInfo)
    }
}
