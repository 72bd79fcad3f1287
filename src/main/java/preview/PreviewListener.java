package preview;

import capture.distance.CurrentCaptureDistance;

/**
 * What a finger capture (capture.SensorCaptureHandler.setPreviewListener) tells each distance
 * reading of the fingers to, on the main thread (capture.DistanceRunnable).
 */
public interface PreviewListener {
    void onDistance(CurrentCaptureDistance distance);
}
