package app.capture6;

import quality.CaptureFailure;

/**
 * Where a document capture stands (DocumentCaptureHandler's captureState): whether the engine has
 * captured what the mode asks for, and why the last step failed.
 */
public final class DocumentCaptureState {
    public boolean captured;
    public CaptureFailure failureReason;

    public void markCaptured() {
        captured = true;
    }

    public void reset() {
        captured = false;
        failureReason = null;
    }
}
