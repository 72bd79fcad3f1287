package preview;

import capture.distance.FingerDistanceState;

/**
 * What a finger capture (capture.SensorCaptureHandler.setStatusListener) tells, on the main thread,
 * whether the fingers stand too close, too far or right for each distance reading
 * (capture.DistanceRunnable).
 */
public interface StatusListener {
    void onDistanceState(FingerDistanceState state);
}
