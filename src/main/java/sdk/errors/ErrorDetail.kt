package sdk.errors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What an enrollment error's event tells beyond its code (EnrollmentReceiver hands it on as the error's data). */
sealed class ErrorDetail : Parcelable {
    /** Nothing more. */
    @Parcelize
    object NoDetail : ErrorDetail()

    /** The server asks to wait [retryAfter] seconds (when it said) before trying again. */
    @Parcelize
    class Delay(val retryAfter: Long?) : ErrorDetail()
}
