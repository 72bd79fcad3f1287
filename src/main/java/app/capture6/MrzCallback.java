package app.capture6;

import app.capture8.MrzLine;
import app.quality.QualityLevel;
import quality.CaptureFailure;
import verification.MrzResult;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * MSC callback that reads MRZ line data decoded by MSCEngine.
 * <p>
 * Responsible for parsing MRZ line events (READ_MRZ.Line / MRZLine),
 * detecting MRZ lines delivered without content and updating the capture session state accordingly.
 * <p>
 * Listener notifications are posted to the session's main handler.
 */
public final class MrzCallback implements MSCCallback {
    /**
     * Shared with MrzFailureTask, which reads the listener and stop state through it on the main
     * thread.
     */
    public final DocumentCaptureHandler session;

    public MrzCallback(DocumentCaptureHandler session) {
        this.session = session;
    }

    /**
     * Invoked by MSC when MRZ data is available.
     * <p>
     * Behavior:
     * - If the key names an MRZ line but its content is empty while MRZ data is expected:
     * treat as error (invalid MRZ data), reset the capture state and notify the session.
     * - Otherwise: build an MrzLine entry and add it to the line collector.
     */
    @Override
    public final void Callback() {
        // Only process if session active and engine available.
        if (!session.isCapturing() || MSCEngine.getInstance() == null) {
            return;
        }
        // Read key and content for this MRZ line.
        String key = MSCEngine.getInstance().GetStringParameter(212993);
        String line = MSCEngine.getInstance().GetStringParameter(212994);
        // Keys without "MRZLine" are ignored entirely, so other string events on the same
        // parameter never reach the collector.
        if (key != null && key.contains("MRZLine")) {
            // Determine quality level for this MRZ line.
            QualityLevel level;
            try {
                // Any failure in the code lookup or enum conversion falls back to VERY_LOW, so a
                // line is still collected rather than dropped.
                level = QualityLevel.valueOf(QualityLevel.fromCode(MSCEngine.getInstance()
                        .GetInt32Parameter(213020)));
            } catch (Exception e) {
                level = QualityLevel.VERY_LOW;
            }

            // If key indicates MRZ data but content empty, signal invalid MRZ.
            if (key.contains("MRZLine") && (line == null || line.isEmpty())
                    && DocumentCaptureHandler.isMrzMode(session)) {
                // Logical error: MRZ was detected but no line content returned.
                session.captureState.failureReason = CaptureFailure.INVALID_MRZ;
                // Reset runs on the engine thread before the failure task is posted, so the state
                // is already cleared when listeners hear of the error.
                session.captureState.reset();
                // Listener calls must happen on the main thread, so only the task is posted from
                // here.
                session.mainHandler.post(new MrzFailureTask(this));
            } else {
                // Valid MRZ line: create parsed MrzLine entry.
                MrzLine mrZ = new MrzLine();
                mrZ.text = line;
                mrZ.level = level;
                try {
                    // Tries the "READ_MRZ.Line.N" form first; a key such as "READ_MRZ.Line.2"
                    // gives index 2.
                    mrZ.index = Integer.valueOf(key.replace("READ_MRZ.Line.", ""));
                } catch (NumberFormatException nfe) {
                    try {
                        // Second form strips only "MRZLine", so "MRZLine1" gives 1; any other text
                        // left behind throws again.
                        mrZ.index = Integer.valueOf(key.replace("MRZLine", ""));
                    } catch (NumberFormatException nf) {
                        // Last resort uses the current line count, so the line takes the next
                        // position after those already collected, e.g. 2 existing lines give index
                        // 2.
                        mrZ.index = ((MrzResult) session.mrzResult).data.size();
                    }
                }
                // Collect valid MRZ line in results collector.
                ((MrzResult) session.mrzResult).add(mrZ);
            }
        }

    }

    /**
     * Runnable executed on the main thread to notify the handler that MRZ data
     * was expected but missing. It reports the error to the
     * {@link ErrorListener} and finishes the capture if still active.
     */
    public static final class MrzFailureTask implements Runnable {
        public final MrzCallback owner;

        public MrzFailureTask(MrzCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // Skips reporting when no listener is set or the session has stopped between posting
            // and running.
            if (owner.session.errorListener != null && !owner.session.isStopped()) {
                owner.session.errorListener.notifyFailure(CaptureFailure.INVALID_MRZ);
                owner.session.errorListener.onCaptureFailed(CaptureFailure.INVALID_MRZ, null);
                // Engine capture is restarted before the timeout notice and finish, in the same
                // order used for a completed capture.
                owner.session.startEngineCapture();
                DocumentCaptureHandler.notifyTimeout(owner.session);
                owner.session.errorListener.finish();
            }
        }
    }
}
