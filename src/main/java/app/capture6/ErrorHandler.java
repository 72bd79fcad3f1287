/*
 * Capture listener that CaptureStarter installs. When capture starts, it starts the session
 * preview and reports TECHNICAL_ISSUE if that throws. Any error-state result is also reported as
 * TECHNICAL_ISSUE. Exceptions that arrive through onError2 are received, but no action is taken on
 * them.
 */
package app.capture6;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import androidx.annotation.NonNull;

import app.camera3.ErrorState;
import errors.CaptureException;
import app.loader.RandomSource3;
import capture.view.CaptureListener;

public final class ErrorHandler implements CaptureListener {

    public final DocumentCaptureHandler session;

    public ErrorHandler(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

    @Override
    public final void onCaptureStarted() {
        this.dispatch(563679);
    }

    @Override
    public final void onError2(@NonNull CaptureException captureException) {
        this.dispatch(78061, captureException);
    }

    @Override
    public final void onResult(@NonNull ErrorState errorState) {
        this.dispatch(676905, errorState);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Each entry point passes its own flyweight, so its remainder against the computed
            // modulus decides which case runs; an unmatched remainder falls to default and does
            // nothing.
            case 2739:
                try {
                    DocumentCaptureHandler.getTag();
                    this.session.startPreview();
                    return null;
                } catch (Exception e) {
                    e.toString();
                    this.session.reportError(CaptureError.TECHNICAL_ISSUE);

                }
                return null;
            case 3777: {
                ErrorState errorState = (ErrorState) arguments[0];
                DocumentCaptureHandler.getTag();
                String message = errorState.getMessage();
                // Every error state is reported with the same generic TECHNICAL_ISSUE; the session
                // receives nothing specific to the state.
                this.session.reportError(CaptureError.TECHNICAL_ISSUE);
                return null;
            }
            case 3269: {
                CaptureException captureException = (CaptureException) arguments[0];
                return null;
            }
            default:
                return null;
        }
    }
}
