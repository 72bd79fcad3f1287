/*
 * Reports the outcome of an application upload as a RealID Send Application Upload event. The
 * event carries the upload's phase, its transaction ID and a SUCCESS or FAILURE result. Each
 * method builds and sends one request with the shared cache.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdSendApplicationUploadTracker(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    fun trackFailure(upload: SendApplicationUploadEvent) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.PHASE.value] = upload.phase
            properties[ActionKey.RESULT.value] = ResultStatus.FAILURE.value
            properties[ActionKey.TRANSACTION_ID.value] = upload.transactionId
        }.build().send()
    }

    /**
     * Same three properties as trackFailure; only the RESULT value differs.
     */
    fun trackSuccess(upload: SendApplicationUploadEvent) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.PHASE.value] = upload.phase
            properties[ActionKey.RESULT.value] = ResultStatus.SUCCESS.value
            properties[ActionKey.TRANSACTION_ID.value] = upload.transactionId
        }.build().send()
    }

    companion object {
        const val NAME = "RealID Send Application Upload"
    }

}
