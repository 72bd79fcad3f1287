package capture;

import callbacks.ProgressCallback;
import app.transport.ResultCallback;
import app.transport.MatchResultListener;

import preview.PreviewListener;
import preview.StatusListener;

import capture2.CaptureFeedback;

/**
 * Extends the session handler contract with setters for progress, match-result, result, preview
 * and status listeners, and getters for a sensor timestamp and a CaptureFeedback result.
 */
public interface SensorCaptureHandler extends CaptureSessionHandler {
    void setCallback(ProgressCallback callback);
    void setAnalysisCallback(MatchResultListener callback);
    void setResultCallback(ResultCallback listener);
    void setPreviewListener(PreviewListener listener);
    void setStatusListener(StatusListener listener);
    long getSensorTimestamp();
    CaptureFeedback getResult();
    @Override
    Object dispatch(int selector, Object... args);
}
