package app.capture8;

import androidx.annotation.Nullable;

import result.CaptureResult;

import liveness.FingerCaptureQuality;
import liveness.LivenessMode;

public final class ResultHolder {
    @Nullable
    public CaptureResult result;
    /** The liveness mode of the face capture that the result comes from. */
    @Nullable
    public LivenessMode mode;
    /** The liveness setting of the finger capture that the result comes from. */
    @Nullable
    public FingerCaptureQuality livenessMode;
}
