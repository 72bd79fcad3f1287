/*
 * Reports BAD_CAPTURE_HAND for a hand location known up front, through the handler's failure path,
 * without finishing the capture first. dispatch() goes through the same switch keyed by
 * RandomSource3 as run(), so only a command reducing to 7817 acts.
 */
package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import app.loader.RandomSource3;

public final class BadHandFailureTask implements Runnable {
    public final ImageCallback2 callback;
    public final BiometricLocation location;

    public BadHandFailureTask(ImageCallback2 imageCallback2, BiometricLocation biometricLocation) {
        this.callback = imageCallback2;
        this.location = biometricLocation;
    }

    @Override
    public final void run() {
        // run() uses a fixed command that does work only when it reduces to 7817 under the current
        // RandomSource3 value.
        reportBadHand(475267);
    }

    public Object dispatch(int command, Object... objArr) {
        return reportBadHand(command, objArr);
    }

    private Object reportBadHand(int command, Object... objArr) {
        switch (command % (0xebdd660 ^ RandomSource3.value())) {
            case 7817:
                // The location stored at construction is passed on unchanged, null included.
                FingerCaptureHandler.notifyCaptureFailure(this.callback.handler, CaptureError.BAD_CAPTURE_HAND, this.location);
                break;
            default:
                break;
        }
        return null;
    }
}
