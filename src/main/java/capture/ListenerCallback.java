/*
 * Engine callback that, when a box listener is set, posts a ListNotifier to the handler's
 * mainHandler. Box delivery then runs on that handler's thread rather than on the engine's
 * callback thread.
 */
package capture;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class ListenerCallback implements MSCCallback {

    public final FingerCaptureHandler handler;

    @Override
    public final void Callback() {
        scheduleNotify(243525);
    }

    public ListenerCallback(FingerCaptureHandler handler) {
        this.handler = handler;
    }

    private Object scheduleNotify(int i, Object... objectArr) {
        int n = i % (0xebdd660 ^ RandomSource3.key());
        switch (n) {
            case 451:
                FingerCaptureHandler.getTag();
                // No listener means nothing is posted, and the collected boxes stay in fingerBoxes
                // until preview restarts or a later notify.
                if (this.handler.boxListener != null) {
                    this.handler.mainHandler.post(new ListNotifier(this));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objectArr) {
        return scheduleNotify(i, objectArr);
    }
}
