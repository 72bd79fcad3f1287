package app.capture6;

import app.quality.DocumentType;
import app.quality.NotDetectedReason;
import app.vision.RegionBounds;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * Callback implementation invoked by the MSC engine when a detection event
 * occurs. It extracts the detection parameters from {@link MSCEngine}
 * and forwards the information to
 * the {@link DocumentCaptureHandler} for further processing.
 * <p>
 * Workflow:
 * 1. Check if the scanning session is active
 * 2. Read detection parameters from MSCEngine
 * 3. Store the detected region or report that no document was detected
 */
public final class RegionDetectionCallback implements MSCCallback {
    public final DocumentCaptureHandler session;

    public RegionDetectionCallback(DocumentCaptureHandler session) {
        this.session = session;
    }

    /**
     * Invoked by MSC on a document detection event.
     * <p>
     * The method:
     * - Reads document type, region state/index and corner coordinates from MSC parameters
     * - If all coordinates are zero, posts a "document not detected" notification
     * - Otherwise wraps the detection info inside a RegionBounds and adds it to the session
     */
    @Override
    public final void Callback() {

        // Detection events outside an active capture are discarded.
        if (!session.isCapturing() || MSCEngine.getInstance() == null) {
            return;
        }
        // Capture document metadata and coordinates from MSCEngine

        // Detection Regions
        int docType = MSCEngine.getInstance().GetInt32Parameter(197892);
        // State and index are passed through into RegionBounds unchanged.
        int state = MSCEngine.getInstance().GetInt32Parameter(198152);
        int index = MSCEngine.getInstance().GetInt32Parameter(198153);
        float p1x = (float) MSCEngine.getInstance().GetDoubleParameter(212997);
        float p1y = (float) MSCEngine.getInstance().GetDoubleParameter(212998);
        float p2x = (float) MSCEngine.getInstance().GetDoubleParameter(212999);
        float p2y = (float) MSCEngine.getInstance().GetDoubleParameter(213000);
        float p3x = (float) MSCEngine.getInstance().GetDoubleParameter(213001);
        float p3y = (float) MSCEngine.getInstance().GetDoubleParameter(213002);
        float p4x = (float) MSCEngine.getInstance().GetDoubleParameter(213003);
        float p4y = (float) MSCEngine.getInstance().GetDoubleParameter(213004);

        DocumentType type;
        try {
            // Unrecognised codes become UNKNOWN so a detected region is still recorded.
            type = DocumentType.valueOf(DocumentType.fromCode(docType).name());
        } catch (Exception e) {
            type = DocumentType.UNKNOWN;
        }
        // All eight coordinates being exactly zero is read as no document; any single non-zero
        // value counts as a detection.
        if (p1x == 0 && p1y == 0 &&
                p2x == 0 && p2y == 0 &&
                p3x == 0 && p3y == 0 &&
                p4x == 0 && p4y == 0) {
            // Not detected
            NotDetectedReason notDetectedReason = NotDetectedReason.DOCUMENT_NOT_DETECTED;
            // Only the not-detected result goes through the main thread; detected regions are
            // added directly on this thread.
            session.mainHandler.post(
                    new NotDetectedTask(this, notDetectedReason));
        } else {
            RegionBounds result = new RegionBounds(type, p1x, p1y, p2x, p2y,
                    p3x, p3y, p4x, p4y, state, index);

            // No duplicate check here, unlike the DISABLE path in ImageCaptureCallback, so every
            // detection event adds an entry.
            session.callbacks.add(result);

        }
    }

    /**
     * Runnable executed on the main thread to notify the configured
     * result listener when a document was not detected.
     */
    public static final class NotDetectedTask implements Runnable {
        public final RegionDetectionCallback owner;
        public final NotDetectedReason reason;

        public NotDetectedTask(RegionDetectionCallback owner, NotDetectedReason reason) {
            this.owner = owner;
            this.reason = reason;

        }

        @Override
        public final void run() {
            // Notifies only while a result listener exists and the session has not stopped.
            if (owner.session.resultListener != null && !owner.session.isStopped()) {
                owner.session.resultListener.onNotDetected(reason);
            }
        }
    }
}
