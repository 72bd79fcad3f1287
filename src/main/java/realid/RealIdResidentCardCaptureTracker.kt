/*
 * Records the success or failure of a resident-card capture. trackResult sends under
 * RealIdMicroblinkTracker's NAME with TYPE set to RESIDENT_CARD. That shared name groups these
 * results with the generic and passport captures.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdResidentCardCaptureTracker(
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
        AnalyticsRequest.Builder(settings, analytics, RealIdMicroblinkTracker.NAME).apply {
            setCache(cache)
            properties[ActionKey.FLOW_NAME.value] = document.flowName
            properties[ActionKey.DOCUMENT_NAME.value] = document.documentName
            // TYPE is the only property that differs from the generic and passport trackers'
            // events.
            properties[ActionKey.TYPE.value] = CapturedDocumentType.RESIDENT_CARD.value
            properties[ActionKey.RESULT.value] = value
        }.build().send()
    }

}
