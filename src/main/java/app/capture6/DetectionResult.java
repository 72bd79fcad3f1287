/*
 * Main-thread follow-up to a detection. It sends an engine event and stops the engine, swallowing
 * any CaptureException. Then, when an MRZ result exists, the session is not stopped and the
 * session is in MRZ mode, it gives the error listener the MRZ data together with the document
 * data, restarts engine capture and signals completion.
 */
package app.capture6;

import errors.CaptureException;
import app.loader.RandomSource3;
import app.scan.model.DocumentData;
import verification.MrzResult;

public final class DetectionResult implements Runnable {

    public final DetectionCallback callback;
    public final DocumentData documentData;


    public DetectionResult(DetectionCallback callback, DocumentData documentData) {
        super();
        this.callback = callback;
        this.documentData = documentData;
    }

    @Override
    public final void run() {
        this.dispatch(157401);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch(flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817:
                try {
                    // Keeps the checked exception catchable around the engine calls
                    if (false) {
                        throw (CaptureException) null;
                    }
                    callback.session.sendEngineEvent(0x00050002);
                    callback.session.stopEngine();
                }
                catch(CaptureException captureException) {
                }

                // All three conditions must hold; without an MRZ result nothing is delivered, even
                // when documentData is present.
                if(callback.session.mrzResult != null && !callback.session.isStopped() && DocumentCaptureHandler.isMrzMode(callback.session)) {
                    if(callback.session.errorListener != null) {
                        callback.session.errorListener.onMrz(((MrzResult)callback.session.mrzResult).data, this.documentData);
                        // Capture is restarted only when an error listener is set; otherwise the
                        // engine stays stopped after the calls above.
                        callback.session.startEngineCapture();
                        callback.session.errorListener.onComplete();
                    }
                }
                break;
        }
        return null;
    }
}
