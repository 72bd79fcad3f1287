/*
 * Records the outcome of one document capture and reports it as an analytics event. The capture
 * callbacks set captured and failureReason. reportCaptureSuccess sends a success event while
 * failureReason is null, and otherwise passes the reason to reportCaptureError. Both report paths
 * update the shared stats, copy the session values into info, stop the stopwatch, build the record
 * and map its mode to a name. They then hand the event to AnalyticsReporter, but only while it is
 * enabled.
 */
package app.capture8

import com.dramevik.fentavik.analytics.Result
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import quality.CaptureFailure
import com.dramevik.fentavik.analytics.event.DocumentCaptureFailure
import com.dramevik.fentavik.analytics.event.DocumentCaptureSuccess

class DocumentCaptureTracker(private val timing: Stopwatch)
{
    // Why the last step failed (the capture callbacks set it; null while the capture goes well).
    @JvmField var failureReason: CaptureFailure? = null
    /**
     * Collects the fields of the analytics record. Each report calls build() on it only after the
     * duration and session values have been written.
     */
    @JvmField internal val info: CaptureConfig = CaptureConfig()
    /**
     * Passed to stats.recordSuccess or stats.recordFailure on each report.
     */
    var attempts: Int = 0
    // Whether the engine has captured what the mode asks for.
    var captured: Boolean = false

    fun markCaptured() {
        captured = true
    }

    /**
     * Call this before a new capture. A failureReason left over from an earlier capture would turn
     * the next reportCaptureSuccess into a failure report.
     */
    fun reset() {
        captured = false
        failureReason = null
    }

    fun reportCaptureSuccess() {
        var b1 = failureReason
        if (b1 == null) {
            stats.recordSuccess(attempts)
            // The current session's token and remaining count are copied first. Replacing
            // stats.session afterwards therefore keeps those values in this event and gives the
            // next capture a fresh session.
            resetCaptureState()
            stats.session = SessionState()
            timing.stop()
            // Duration is stop time minus start time, read right after the stopwatch is stopped.
            info.startTime = timing.stopTime - timing.startTime
            val tracker = info.build()
            val captureType = CaptureType.CAPTURE
            // A mode without its own name here sends its enum name.
            val s = when (tracker.captureMode) {
                DocumentMode.MRZ -> "MRZ"
                DocumentMode.MRZ_IMAGE_MEDIUM -> "MRZ_IMAGE_MEDIUM"
                DocumentMode.BARCODE -> "BARCODE"
                DocumentMode.BARCODE_PDF417 -> "BARCODE_PDF417"
                DocumentMode.BARCODE_VERYLOW_ID1 -> "BARCODE_VERYLOW_ID1"
                DocumentMode.VERYLOW_ID -> "VERYLOW_ID"
                DocumentMode.VERYLOW_ID1 -> "VERYLOW_ID1"
                DocumentMode.MRZ_MEDIUM_VERYLOW_ID -> "MRZ_MEDIUM_VERYLOW_ID"
                else -> tracker.captureMode.name
            }
            val event = DeviceEvent(captureType, DocumentCaptureSuccess(Result.SUCCESS,
                s,
                tracker.stillShoot,
                tracker.captureDuration,
                tracker.attemptGroupUuid, tracker.attemptNumber,
                tracker.datFiles,
                tracker.captureResolution,
                tracker.deviceSpecification,
                tracker.migrationToFhdReason))
            // The event is built either way but is only handed on while reporting is enabled. In
            // that state listener must be set, or the !! throws.
            if (AnalyticsReporter.enabled) {
                event.eventType.toString()
                event.data.toString()
                AnalyticsReporter.listener!!.put(event.eventType.eventName, event.data)
            }
        } else {
            if (b1 == null) {
                throw NullPointerException("null cannot be cast to non-null type com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError")
            }
            reportCaptureError(b1)
        }
    }
    fun resetCaptureState() {
        val c2 = stats.session.token
        info.label = c2
        info.retries = stats.session.remaining
    }
    fun reportCaptureError(f: CaptureFailure) {
        // Only ABORTED and TECHNICAL_ISSUE count as failures in stats. Any other reason is
        // recorded through recordSuccess.
        if (f == CaptureFailure.ABORTED || f == CaptureFailure.TECHNICAL_ISSUE) {
            stats.recordFailure(attempts)
        } else {
            stats.recordSuccess(attempts)
        }
        resetCaptureState()
        timing.stop()
        info.startTime = timing.stopTime - timing.startTime
        val tracker = info.build()
        val captureType = CaptureType.CAPTURE
        val s = when (tracker.captureMode) {
            DocumentMode.MRZ -> "MRZ"
            DocumentMode.MRZ_IMAGE_MEDIUM -> "MRZ_IMAGE_MEDIUM"
            DocumentMode.BARCODE -> "BARCODE"
            DocumentMode.BARCODE_PDF417 -> "BARCODE_PDF417"
            DocumentMode.BARCODE_VERYLOW_ID1 -> "BARCODE_VERYLOW_ID1"
            DocumentMode.VERYLOW_ID -> "VERYLOW_ID"
            DocumentMode.VERYLOW_ID1 -> "VERYLOW_ID1"
            DocumentMode.MRZ_MEDIUM_VERYLOW_ID -> "MRZ_MEDIUM_VERYLOW_ID"
            else -> tracker.captureMode.name
        }
        // Unlike the success event, this event carries the reason's enum name. Its arguments come
        // in a different order: mode, reason, stillShoot, then the result.
        val event = DeviceEvent(captureType, DocumentCaptureFailure(s, f.name,
            tracker.stillShoot,
            Result.FAILURE,
            tracker.captureDuration,
            tracker.attemptGroupUuid,
            tracker.attemptNumber,
            tracker.datFiles,
            tracker.captureResolution,
            tracker.deviceSpecification,
            tracker.migrationToFhdReason))

        if (AnalyticsReporter.enabled) {
            event.eventType.toString()
            event.data.toString()
            AnalyticsReporter.listener!!.put(event.eventType.eventName, event.data)
        }
    }
    companion object
    {
        // One registry is shared by every tracker instance, so the counts and the current session
        // carry over across captures.
        val stats = EventsRegistry()
    }
}
