package capture;

import app.transport.CaptureCallbacks;
import transport.FrameCallback;
import transport.QualityCallback;

import feedback.FeedbackListener;

/**
 * Extends the session handler contract with setters for frame, quality, feedback and error
 * callbacks, plus getters for a timestamp and a frame count.
 */
public interface ImageCaptureHandler extends CaptureSessionHandler {
    void setFrameCallback(FrameCallback callback);
    void setQualityCallback(QualityCallback callback);
    void setFeedbackListener(FeedbackListener callback);
    void setErrorListener(CaptureCallbacks callback);
    long getTimestamp();
    int getFrameCount();
    @Override
    Object dispatch(int selector, Object... args);
}
