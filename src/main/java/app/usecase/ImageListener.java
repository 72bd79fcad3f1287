package app.usecase;

import app.document3.ScannedDocument;

/**
 * Takes each document image a capture hands on (app.biometric.ui.StateListener is the default).
 */
public interface ImageListener {
    void onImage(ScannedDocument scannedDocument);

    Object dispatch(int selector, Object... args);
}
