package app.usecase;

import app.document3.MrzRecord;

/**
 * Takes the MRZ text a capture read, with its parsed record (app.biometric.ui.PropertyListener is
 * the default).
 */
public interface CaptureStateListener {
    void onStateChange(String str, MrzRecord mrzRecord);

    Object dispatch(int selector, Object... args);
}
