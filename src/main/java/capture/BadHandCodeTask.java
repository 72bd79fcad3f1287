/*
 * Reports a bad-hand capture failure from a raw MSC code: it finishes the running capture, maps
 * the code to a hand location and sends that location with BAD_CAPTURE_HAND to the handler's
 * failure path. run() and dispatch() share one switch keyed by RandomSource3, so only a command
 * reducing to 7817 acts.
 */
package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import errors.CaptureException;

import app.loader.RandomSource3;

public final class BadHandCodeTask implements Runnable {
    public final ImageCallback2 callback;
    public final int mscCode;

    public BadHandCodeTask(ImageCallback2 imageCallback2, int i) {
        this.callback = imageCallback2;
        this.mscCode = i;
    }

    @Override
    public final void run() {
        reportBadHandFromCode(297636);
    }

    public Object dispatch(int command, Object... objArr) {
        return reportBadHandFromCode(command, objArr);
    }

    private Object reportBadHandFromCode(int command, Object... objArr) {
        // Any other remainder returns null with no side effects.
        switch (command % (0xebdd660 ^ RandomSource3.value())) {
            case 7817:
                try {
                    // A CaptureException from finishing is only printed, so the failure report
                    // below still goes out.
                    this.callback.handler.finishCapture();
                } catch (CaptureException e) {
                    e.printStackTrace();
                }
                BiometricLocation biometricLocation = BiometricLocation.HAND_UNKNOWN;
                try {
                    biometricLocation = BiometricLocation.getBiometricLocationFromMSC(this.mscCode);
                } catch (Exception e2) {
                    // Unmapped MSC code: the hand stays unknown.
                }
                FingerCaptureHandler.notifyCaptureFailure(this.callback.handler, CaptureError.BAD_CAPTURE_HAND, biometricLocation);
                break;
            default:
                break;
        }
        return null;
    }
}
