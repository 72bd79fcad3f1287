package enrollment.nfc.api

import android.app.Activity

/**
 * Callbacks for an NFC enrollment session's completion, activity readiness and failure.
 */
internal interface NfcEnrollmentListener {
    fun onComplete()

    /** An error screen's retry: as NfcChipNotFoundRetryAction's, it hands on to [onComplete]. */
    fun retry() = onComplete()

    /** The "try again" of the error screens that restart the NFC step: a [retry]. */
    fun restart() = retry()

    /** An error screen's close: as its back press, it ends the flow through [onComplete]. */
    fun close() = onComplete()

    /** The NFC tutorial's cancel (its back press, confirmed): as an error screen's [close]. */
    fun reset() = close()

    fun onActivityReady(activity: Activity)

    fun onError(exception: Exception)
}
