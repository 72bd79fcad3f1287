/*
 * Records the success or failure of a passport capture through the shared trackResult. trackResult
 * sends under RealIdMicroblinkTracker's NAME with TYPE set to PASSPORT. This lets passport results
 * be separated from the generic and resident-card results that use the same event name.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdPassportCaptureTracker(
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
            // Flow and document names come straight from the DocumentReference, unchanged.
            properties[ActionKey.FLOW_NAME.value] = document.flowName
            properties[ActionKey.DOCUMENT_NAME.value] = document.documentName
            properties[ActionKey.TYPE.value] = CapturedDocumentType.PASSPORT.value
            properties[ActionKey.RESULT.value] = value
        }
            .build()
            .send()
    }

}
