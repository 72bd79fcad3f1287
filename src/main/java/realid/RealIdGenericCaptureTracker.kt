/*
 * Records whether a generic document capture succeeded or failed. Both public methods funnel into
 * trackResult. trackResult sends under RealIdMicroblinkTracker's NAME rather than a name of its
 * own, so generic, passport and resident-card results share one event name. Those results are told
 * apart only by the TYPE property.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdGenericCaptureTracker(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    fun trackFailure(document: DocumentReference) {
        trackResult(document, ResultStatus.FAILURE.value)
    }

    fun trackSuccess(document: DocumentReference) {
        trackResult(document, ResultStatus.SUCCESS.value)
    }

    private fun trackResult(document: DocumentReference, value: String) {
        // For example, a failed generic capture sends the flow and document names, TYPE GENERIC
        // and RESULT FAILURE.
        AnalyticsRequest.Builder(settings, analytics, RealIdMicroblinkTracker.NAME).apply {
            setCache(cache)
            properties[ActionKey.FLOW_NAME.value] = document.flowName
            properties[ActionKey.DOCUMENT_NAME.value] = document.documentName
            properties[ActionKey.TYPE.value] = CapturedDocumentType.GENERIC.value
            properties[ActionKey.RESULT.value] = value
        }
            .build()
            .send()
    }

}
