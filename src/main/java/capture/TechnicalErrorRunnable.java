package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import errors.CaptureException;

import java.util.List;

import app.loader.RandomSource3;

import capture.view.FingerCaptureResult;

/**
 * Finishes the capture on the owner reached through a HandlerBridge. It then passes the collected
 * images and the result listener to the owner's result dispatcher.
 */
public final class TechnicalErrorRunnable implements Runnable {
    public final HandlerBridge bridge;
    public final List images;
    public final FingerCaptureResult listener;

    public TechnicalErrorRunnable(HandlerBridge bridge, List images, FingerCaptureResult listener) {
        this.bridge = bridge;
        this.images = images;
        this.listener = listener;
    }

    @Override public void run() {
        this.reportResults(933368);
    }

    public Object dispatch(int selector, Object... args) {
        return this.reportResults(selector, args);
    }

    private Object reportResults(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                try {
                    // A CaptureException while finishing is reported as TECHNICAL_ISSUE. The
                    // images are still handed on afterwards, so a finishing error does not drop
                    // the result.
                    bridge.owner.finishCapture();
                } catch (CaptureException e) {
                    bridge.owner.reportError(CaptureError.TECHNICAL_ISSUE);
                }

                bridge.owner.resultDispatcher.onCaptureFinished(images, listener);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
