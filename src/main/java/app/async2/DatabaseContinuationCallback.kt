package app.async2

import listener.ResultListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the outcome of one biometric repository call (BiometricRepository's ResultListener) to the
 * coroutine waiting on it: the result resumes it, an error resumes it with that exception.
 */
class DatabaseContinuationCallback<T>(private val continuation: Continuation<T>) : ResultListener<T> {
    override fun onSuccess(result: T?) {
        @Suppress("UNCHECKED_CAST")
        continuation.resume(result as T)
    }

    override fun onError(e: Exception) {
        continuation.resumeWithException(e)
    }

    override fun onComplete() {}
}
