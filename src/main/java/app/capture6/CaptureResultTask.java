package app.capture6;

import app.quality.QualityRating;
import app.scan.model.DocumentData;
import verification.MrzResult;

/**
 * Runnable posted to the UI thread to deliver the completed capture result to
 * the registered {@link ErrorListener}, if present.
 * Delivers the collected MRZ lines and document data, then stops the engine
 * capture and, unless the scan timed out, finishes the session.
 */
public final class CaptureResultTask implements Runnable {
    public final CaptureCompleteCallback owner;
    public final DocumentData data;

    public CaptureResultTask(CaptureCompleteCallback owner,
                             DocumentData collector
    ) {
        this.owner = owner;
        this.data = collector;
    }

    @Override
    public final void run() {
        // Delivery is skipped if the listener was cleared or the session stopped after this task
        // was posted.
        if (owner.session.errorListener != null && !owner.session.isStopped()) {
            var mrzList = ((MrzResult) owner.session.mrzResult).data;
            var mrzReader = data;
            // Lines are delivered only when MRZ data is present; engine restart and finish still
            // follow without them.
            if (DocumentCaptureHandler.isMrzMode(owner.session)) {

                owner.session.errorListener.deliver(
                        mrzList, mrzReader);
            }

            owner.session.startEngineCapture();
            // A TIMEOUT outcome leaves the session unfinished, so the timeout path decides how it
            // ends.
            if (owner.session.currentScan.qualityRating !=
                    QualityRating.TIMEOUT) {
                DocumentCaptureHandler.notifyTimeout(owner.session);
                owner.session.errorListener.finish();
            }
        }
    }
}
