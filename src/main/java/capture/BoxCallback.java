/*
 * Engine callback that reads a group of integer engine parameters and, when the third is non-zero,
 * turns them into a CaptureFrame appended to the handler's fingerBoxes. It does nothing if the
 * handler is stopped or the engine has no instance. The fingerBoxes list is shared:
 * FingerCaptureHandler clears it when preview starts, and ListNotifier copies and empties it.
 */
package capture;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;

import biometric.data.CaptureFrame;

public final class BoxCallback implements MSCCallback {

    public final FingerCaptureHandler handler;

    @Override
    public final void Callback() {
        collectBoxes(636183);
    }

    public BoxCallback(FingerCaptureHandler handler) {
        this.handler = handler;
    }

    private Object collectBoxes(int i, Object... objectArr) {
        Object object = null;
        // The incoming code is reduced modulo a constant XORed with a runtime key. Only a
        // remainder of 451 does any work; every other remainder returns null.
        int n = i % (0xebdd660 ^ RandomSource3.key());
        switch (n) {
            case 451:
                if (this.handler.isStopped()) {
                    return object;
                }
                // Both guards return before any parameter is read, so a stopped handler or a
                // missing engine never adds a frame.
                if (MSCEngine.getInstance() == null) {
                    return object;
                }

                MSCEngine.getInstance().GetInt32Parameter(197892);
                int GetInt32Parameter = MSCEngine.getInstance().GetInt32Parameter(204802);
                int GetInt32Parameter2 = MSCEngine.getInstance().GetInt32Parameter(204803);
                int GetInt32Parameter3 = MSCEngine.getInstance().GetInt32Parameter(204804);
                int GetInt32Parameter4 = MSCEngine.getInstance().GetInt32Parameter(204805);
                int GetInt32Parameter5 = MSCEngine.getInstance().GetInt32Parameter(204806);
                int GetInt32Parameter6 = MSCEngine.getInstance().GetInt32Parameter(198152);
                int GetInt32Parameter7 = MSCEngine.getInstance().GetInt32Parameter(198153);
                // A zero third value adds no frame. Each of the first two values is reduced by
                // half of the third and fourth, using integer division: for example 100 with a
                // width of 41 gives 100 - 20 = 80.
                if (GetInt32Parameter3 != 0) {
                    CaptureFrame captureFrame = new CaptureFrame(GetInt32Parameter - (GetInt32Parameter3 / 2), GetInt32Parameter2 - (GetInt32Parameter4 / 2), GetInt32Parameter3, GetInt32Parameter4, GetInt32Parameter6, GetInt32Parameter7, GetInt32Parameter5);
                    this.handler.fingerBoxes.add(captureFrame);
                }

                return object;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return collectBoxes(i, objectArr);
    }
}
