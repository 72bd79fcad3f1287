package app.capture6;

import app.quality.CaptureConfig;
import app.quality.DetectionMode;
import app.scan.model.DocumentData;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * MSC capture-complete callback implementation that is invoked by MSCEngine
 * when a capture sequence finishes. It attaches the capture metadata to the
 * current scan, resets the capture state and posts the result delivery to the
 * main thread.
 * <p>
 * <p><strong>Behavior summary:</strong></p>
 * <ul>
 * <li>UI-facing work is scheduled on the main
 * thread via {@link DocumentCaptureHandler#mainHandler}.</li>
 * <li>Depending on the detection mode, posts the result publisher or attaches
 *     the current scan to the status controller and posts the ready notifier.</li>
 * <li>Posts the final result delivery to listeners; it is only delivered if the session is still active.</li>
 * </ul>
 */
public final class CaptureCompleteCallback implements MSCCallback {
    public final DocumentCaptureHandler session;

    public CaptureCompleteCallback(DocumentCaptureHandler session) {
        this.session = session;
    }

    /**
     * Called by MSC when capture is complete.
     * <p>
     * Steps performed:
     * 1. Check session is active and engine is available.
     * 2. Ensure currentScan is available; if null, abort (no valid scan data).
     * 3. Publish final results based on configured detection mode.
     * 4. Reset the capture state and post the final delivery to the main thread.
     */
    @Override
    public final void Callback() {
        // Only process if the session is active and the engine is available.
        if (!session.isCapturing() || MSCEngine.getInstance() == null) {
            // Events that arrive after capture stops or before the engine exists are dropped
            // without touching state.
            return;
        }
        // Abort if scan data object is unexpectedly null.
        if (session.currentScan == null) {
            // Without a current scan there is nothing to attach metadata to, so neither publishing
            // nor the final delivery is posted.
            return;
        }
        // Determine configured completion mode and perform publishing on main thread.
        DetectionMode mode = ((CaptureConfig) session.captureSettings).getDetectionMode();
        // Metadata from the last image callback is attached before either mode publishes the scan.
        session.currentScan.comment = session.captureSession;
        // Modes other than DISABLE and ENABLE fall through and publish nothing, but the reset and
        // final delivery below still happen.
        switch (mode) {
            case DISABLE:
                session.mainHandler.post(new ResultPublisher(session));
                break;
            case ENABLE:
                session.statusController.writeRecords(session.currentScan);
                session.mainHandler.post(new ReadyNotifier(session));
                break;
        }
        // Reset happens before the posted tasks run, so they must not rely on the capture state.
        session.captureState.reset();

        DocumentData collector = DocumentCaptureHandler.getMrzReader(session);
        // Post final result to the UI thread; Runnable checks state before delivery.
        session.mainHandler.post(new CaptureResultTask(this, collector));
    }
}
