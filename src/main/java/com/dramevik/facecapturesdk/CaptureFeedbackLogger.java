package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener;
import com.dramevik.capture.face.api.model.CaptureFeedback;

/**
 * Receives capture feedback but only reads the shared log level, as the other default loggers do.
 */
public final class CaptureFeedbackLogger implements CaptureFeedbackListener {
    @Override
    public void onFeedback(CaptureFeedback captureFeedback) {
        int logLevel = CaptureListeners.LOG_LEVEL;
    }
}
