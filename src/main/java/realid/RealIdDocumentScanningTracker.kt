/*
 * Sends one analytics event named RealID Document Scanning for each scanning event. The event
 * carries the document and flow names. Each call builds its own request with the shared cache
 * attached and sends it at once.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdDocumentScanningTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
    ) {

    fun track(event: DocumentScanningEvent) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.DOCUMENT_NAME.value] = event.documentName
            properties[ActionKey.FLOW_NAME.value] = event.flowName
            // The action is always END; this tracker never sends a BEGIN.
            properties[ActionKey.ACTION.value] = SignatureAction.END.value
        }.build().send()
    }

    /**
     * Alias of track; both send the identical event.
     */
    fun send(event: DocumentScanningEvent) = track(event)

    companion object {
        const val NAME = "RealID Document Scanning"
    }
}
