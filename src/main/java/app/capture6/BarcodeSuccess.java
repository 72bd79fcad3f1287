/*
 * Delivers a decoded barcode on the main thread. It first sends an engine event and stops the
 * engine, and any CaptureException from those calls is swallowed. Then, if the UI listener exists
 * and the session is not stopped, it passes the result in the form that listener accepts: a
 * BarcodeListListener gets the text list, a BarcodeBufferListener gets the raw buffer, and any
 * other listener gets neither. Engine capture is started again afterwards, and in MRZ mode
 * onComplete follows.
 */
package app.capture6;

import java.util.List;

import morpho.urt.msc.models.RTBuffer;

import errors.CaptureException;
import listeners.BarcodeBufferListener;
import listeners.BarcodeListListener;
import listeners.ResultListener;
import app.loader.RandomSource3;

public final class BarcodeSuccess implements Runnable {

    public final BarcodeCallback callback;
    public final List list;
    public final RTBuffer buffer;

    public BarcodeSuccess(BarcodeCallback callback, List list, RTBuffer buffer) {
        super();
        this.callback = callback;
        this.list = list;
        this.buffer = buffer;
    }


    @Override
    public final void run() {
        this.dispatch(587455);
    }

    public Object dispatch(final int flyweight, final Object... arguments) {
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817:
                try {
                    // Keeps the checked exception catchable around the engine calls
                    if (false) {
                        throw (CaptureException) null;
                    }
                    // Because the exception is swallowed, delivery to the listener below still
                    // happens even when these engine calls fail.
                    callback.session.sendEngineEvent(0x00050002);
                    callback.session.stopEngine();
                } catch (CaptureException captureException) {
                }
                if (callback.session.uiListener != null && !callback.session.isStopped()) {
                    ResultListener listener = callback.session.uiListener;
                    List list = this.list;
                    RTBuffer buffer = this.buffer;
                    callback.session.getClass();
                    // The list check comes first, so a listener that implements both interfaces
                    // only receives the list.
                    if (listener instanceof BarcodeListListener) {
                        ((BarcodeListListener) listener).onBarcodes(list);
                    } else if (listener instanceof BarcodeBufferListener) {
                        ((BarcodeBufferListener) listener).onBarcodeBuffer(buffer);
                    }

                    // The restart runs for every listener type, including one that received
                    // nothing above.
                    callback.session.startEngineCapture();
                    if (DocumentCaptureHandler.isMrzMode(callback.session)) {
                        callback.session.uiListener.onComplete();
                    }
                }

                return null;
        }
        return null;
    }
}
