/*
 * Engine callback for a finished detection. While the session is capturing and an engine exists,
 * it marks the shared capture state as captured, reads document data through the session's MRZ
 * reader helper, and posts a DetectionResult carrying that data to the main handler.
 */
package app.capture6;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;
import app.scan.model.DocumentData;

public final class DetectionCallback implements MSCCallback {

    public final DocumentCaptureHandler session;

    public DetectionCallback(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }

    @Override
    public final void Callback() {
        this.uJ(140686);
    }

    @Override
    public Object uJ(final int flyweight, final Object... arguments) {
        DetectionCallback self = this;
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                if (self.session.isCapturing() && MSCEngine.getInstance() != null) {
                    // The state is marked on the callback thread, before the posted result runs on
                    // the main handler.
                    self.session.captureState.markCaptured();
                    DocumentData documentData = DocumentCaptureHandler.getMrzReader(self.session);
                    self.session.mainHandler.post(new DetectionResult(self, documentData));
                }
                break;
        }
        return null;
    }
}
