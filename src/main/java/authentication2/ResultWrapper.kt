package authentication2

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * A capture step that failed with an exception, as the capture controllers report it to their
 * listener's onError; the step names the case (the callers name the same cases several ways).
 */
sealed class ResultWrapper(val exception: Throwable) : CaptureResult2(CaptureError.UNKNOWN) {
    /** Setting the capture up failed. */
    class ErrorResult(exception: Throwable) : ResultWrapper(exception)

    /** Starting the capture failed. */
    class StartError(exception: Throwable) : ResultWrapper(exception)
    class Fault(exception: Throwable) : ResultWrapper(exception)
    class Crash(exception: Throwable) : ResultWrapper(exception)

    /** Stopping the capture failed. */
    class StopError(exception: Throwable) : ResultWrapper(exception)
    class Unexpected(exception: Throwable) : ResultWrapper(exception)
    class Stop(exception: Throwable) : ResultWrapper(exception)

    /** Tearing the capture down failed. */
    class ResultError(exception: Throwable) : ResultWrapper(exception)
    class Exception(exception: Throwable) : ResultWrapper(exception)
    class Failure(exception: Throwable) : ResultWrapper(exception)

    override fun toString(): String = "${javaClass.simpleName}[${exception.message}]"
}
