/*
 * Handles a failed face capture for its owning handler on whatever thread runs it. It starts the
 * engine capture and tries to finish it. Then, if the handler is not stopped, it resets the
 * capture state, reports the stored error and finishes again. Last, it notifies the listener
 * registry with the error, the handler's current result and an empty Bundle.
 */
package capture;

import android.os.Bundle;

import app.loader.RandomSource3;

import result.CaptureResult;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import errors.CaptureException;

public final class CaptureFailureRunnable implements Runnable {

    public final CaptureError error;
    public final FaceCaptureHandler owner;

    public CaptureFailureRunnable(FaceCaptureHandler owner, String description, CaptureError error) {
        this.owner = owner;
        this.error = error;
    }

    // Calls arrive keyed by an id that is reduced against a runtime key.
    private Object route(int i2, Object... args) {
        switch (i2 % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817:
                {
                    this.owner.startEngineCapture();
                    // A CaptureException from this first finish is ignored; only the second finish
                    // below turns one into a TECHNICAL_ISSUE report.
                    try {
                        this.owner.finishCapture();
                    } catch (CaptureException e5) {
                    }
                    FaceCaptureHandler faceCaptureHandler = this.owner;
                    CaptureError captureError = this.error;
                    // The result is read before the state reset, so listeners get the item held
                    // before initCaptureState runs.
                    CaptureResult biometricItem = faceCaptureHandler.captureResult;
                    // A stopped handler gets no reset, error report, second finish or
                    // notification.
                    if (!faceCaptureHandler.isStopped()) {
                        FaceCaptureHandler.initCaptureState(faceCaptureHandler);
                        FaceCaptureHandler.reportCaptureError(faceCaptureHandler, captureError);
                        try {
                            faceCaptureHandler.finishCapture();
                        } catch (CaptureException e5) {
                            faceCaptureHandler.reportError(CaptureError.TECHNICAL_ISSUE);
                        }
                        faceCaptureHandler.listenerRegistry.notifyCaptureEvent(captureError, biometricItem, new Bundle());
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        route(232193);
    }

    public Object dispatch(int i2, Object... args) {
        return route(i2, args);
    }
}
