package callbacks;

import java.util.List;

import biometric.data.CaptureFrame;

/**
 * What a finger capture (capture.SensorCaptureHandler.setCallback) hands, on the main thread, the
 * finger boxes it collected since its last report (capture.ListNotifier).
 */
public interface ProgressCallback {
    void onSuccess(List<CaptureFrame> frames);
}
