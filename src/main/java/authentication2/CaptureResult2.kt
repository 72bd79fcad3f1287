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
            return "AuthenticationError[score = $score, errorMessage = $exception]"
        }
    }

    class MessageError(val exception: String) : CaptureResult2(CaptureError.UNKNOWN, Bundle())
    object UnknownError : CaptureResult2(CaptureError.UNKNOWN, Bundle())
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
}
