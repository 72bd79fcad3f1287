/*
 * Runs on the main handler after a barcode read fails. If the session's UI listener is set and the
 * session is not stopped, it reports BAD_CAPTURE_BARCODE twice: through notifyFailure, then
 * through onCaptureFailed with no extra data.
 */
package app.capture6;

import listeners.ResultListener;
import app.loader.RandomSource3;
import quality.CaptureFailure;

public final class BarcodeFailure implements Runnable {

    public final BarcodeCallback callback;

    public BarcodeFailure(BarcodeCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.dispatch(101307);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817:
                // The stopped check drops failure reports that arrive after the session has ended.
                if (callback.session.uiListener != null && !callback.session.isStopped()) {
                    ResultListener listener = callback.session.uiListener;
                    CaptureFailure reason = CaptureFailure.BAD_CAPTURE_BARCODE;
                    listener.notifyFailure(reason);
                    callback.session.uiListener.onCaptureFailed(reason, null);
                }

                return null;
        }
        return null;
    }
}
