/*
 * Reads a barcode result from the engine when the engine calls back and hands the outcome to the
 * main handler. When the session is capturing and an engine instance exists, a non-empty buffer
 * becomes a one-element text list, which is posted as a BarcodeSuccess. An absent or empty buffer
 * records BAD_CAPTURE_BARCODE on the shared capture state and posts a BarcodeFailure instead. In
 * MRZ mode, the capture state is marked captured before the success is posted.
 */
package app.capture6;

import java.util.ArrayList;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;
import quality.CaptureFailure;

public final class BarcodeCallback implements MSCCallback {

    /**
     * Engine parameter id whose buffer holds the barcode bytes.
     */
    public final int parameterId;
    public final DocumentCaptureHandler session;

    public BarcodeCallback(DocumentCaptureHandler session, int parameterId) {
        super();
        this.session = session;
        this.parameterId = parameterId;
    }

    @Override
    public final void Callback() {
        // Goes through uJ with a fixed flyweight; the work runs only when that flyweight's
        // remainder against the computed modulus is 451, and otherwise nothing happens.
        this.uJ(580089);
    }

    @Override
    public Object uJ(final int flyweight, final Object... arguments) {
        BarcodeCallback self = this;
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451 :
                if (self.session.isCapturing() && MSCEngine.getInstance() != null) {
                    RTBuffer buffer = MSCEngine.getInstance().GetBufferParameter(parameterId);
                    if (buffer != null && buffer.getSize() > 0) {
                        // The bytes are turned into text with the platform default charset.
                        String text = new String(buffer.getData());
                        ArrayList array_list = new ArrayList();
                        array_list.add(text);
                        if (DocumentCaptureHandler.isMrzMode(self.session)) {
                            self.session.captureState.markCaptured();
                        }

                        self.session.mainHandler.post(new BarcodeSuccess(self, array_list, buffer));
                    } else {
                        // The reason is written to the shared capture state before the failure
                        // runnable is posted.
                        self.session.captureState.failureReason = CaptureFailure.BAD_CAPTURE_BARCODE;
                        self.session.mainHandler.post(new BarcodeFailure(self));
                    }
                }
                return null;
        }
        return null;
    }
}
