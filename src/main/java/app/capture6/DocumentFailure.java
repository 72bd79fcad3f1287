/*
 * Main-thread report of a failed document capture. When the session's error listener is set and
 * the session is not stopped, it calls notifyFailure and then onCaptureFailed with
 * BAD_CAPTURE_DOCUMENT and no extra data. DocumentImageCallback posts it when the frame path
 * throws.
 */
package app.capture6;

import listeners.ResultListener;
import app.loader.RandomSource3;
import quality.CaptureFailure;

public final class DocumentFailure implements Runnable {

    public final DocumentImageCallback callback;

    public DocumentFailure(DocumentImageCallback callback) {
        super();
        this.callback = callback;
    }


    @Override
    public final void run() {
        this.dispatch(120005);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch(flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                // This path goes to errorListener, while the barcode failure path uses uiListener.
                if(callback.session.errorListener != null && !callback.session.isStopped()) {
                    ResultListener listener = callback.session.errorListener;
                    CaptureFailure reason = CaptureFailure.BAD_CAPTURE_DOCUMENT;
                    listener.notifyFailure(reason);
                    callback.session.errorListener.onCaptureFailed(reason, null);
                }
                break;
            }

        }
        return null;
    }
}
