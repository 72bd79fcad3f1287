package listeners;

import java.util.List;

import app.quality.NotDetectedReason;
import app.scan.model.DocumentData;
import app.vision.ImageFrame;
import quality.CaptureFailure;
import verification.TextReading;

/**
 * What a document capture hands its results to (app.capture6.DocumentCaptureHandler's errorListener,
 * uiListener and resultListener): the callbacks post each call on the main thread, and only while the capture is running.
 */
public interface ResultListener {
    /**
     * The current scan (a document image frame) is ready.
     */
    void onDocument(ImageFrame document);

    /**
     * A capture failed; told before {@link #onCaptureFailed}.
     */
    void notifyFailure(CaptureFailure reason);

    /**
     * A capture failed, with what it captured, if anything (null when it captured nothing).
     */
    void onCaptureFailed(CaptureFailure reason, Object data);

    /**
     * The capture has delivered its last result.
     */
    void onComplete();

    /**
     * The detection step found no document in the last frame.
     */
    void onNotDetected(NotDetectedReason reason);

    /**
     * A document image was captured (the engine's text label with it).
     */
    void onImage(ImageFrame image, String text);

    /**
     * The MRZ lines read when a document was detected, with the zone's fields.
     */
    void onMrz(List<TextReading> lines, DocumentData data);

    /**
     * The MRZ lines of a completed capture, with the zone's fields.
     */
    void deliver(List<TextReading> lines, DocumentData data);

    /**
     * The capture has ended; told last.
     */
    void finish();
}
