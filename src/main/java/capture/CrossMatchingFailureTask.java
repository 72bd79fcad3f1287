package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

/**
 * Posted by CaptureCompletionTask when the fingers of the last allowed attempt match none of the
 * registered ones (or the match failed): ends the capture with a cross-matching failure.
 */
public final class CrossMatchingFailureTask implements Runnable {
    public final HandlerBridge handler;

    public CrossMatchingFailureTask(HandlerBridge handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        FingerCaptureHandler.notifyCaptureFailure(handler.owner, CaptureError.CROSSMATCHING_AUTHENTICATION, BiometricLocation.FINGER_UNKNOWN);
    }
}
