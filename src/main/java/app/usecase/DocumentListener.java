package app.usecase;

import app.document3.TrackingData;

/**
 * Takes where the document was found in a frame (androidx.constraintlayout.core.state.m_2 is the
 * default).
 */
public interface DocumentListener {
    void onDocument(TrackingData data);
}
