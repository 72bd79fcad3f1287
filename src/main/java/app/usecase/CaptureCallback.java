package app.usecase;

import app.document3.SealedBase;

/**
 * Takes the outcome of a capture (app.integrity.SecurityChecker is the default).
 */
public interface CaptureCallback {
    void onCapture(SealedBase base);
}
