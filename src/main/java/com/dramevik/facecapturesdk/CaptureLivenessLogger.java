package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.CaptureLivenessListener;
import com.dramevik.capture.face.api.model.Liveness;

/**
 * Receives liveness events but only reads the shared log level, as the other default loggers do.
 */
public final class CaptureLivenessLogger implements CaptureLivenessListener {
    @Override
    public void captureLiveness(Liveness liveness) {
        int logLevel = CaptureListeners.LOG_LEVEL;
    }
}
