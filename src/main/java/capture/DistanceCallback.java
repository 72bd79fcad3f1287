/*
 * Reads the engine's current finger distance and its two limits when the distance callback fires.
 * It then posts them through the handler's mainHandler as a DistanceRunnable. Nothing is read or
 * posted once the handler is stopped or when no engine instance exists.
 */
package capture;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

public final class DistanceCallback implements MSCCallback {
    public final FingerCaptureHandler handler;

    public DistanceCallback(FingerCaptureHandler handler) { this.handler = handler; }

    @Override public void Callback() {
        this.handleDistance(430505);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleDistance(selector, args);
    }

    private Object handleDistance(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                if (handler.isStopped() || MSCEngine.getInstance() == null) {
                    break;
                }
                // The three doubles are narrowed to float and passed in this order.
                // DistanceRunnable's constructor takes them as distance, near limit and far limit.
                float aFloat = (float) MSCEngine.getInstance().GetDoubleParameter(204821);
                float bFloat = (float) MSCEngine.getInstance().GetDoubleParameter(204822);
                float cFloat = (float) MSCEngine.getInstance().GetDoubleParameter(204823);
                handler.mainHandler.post(new DistanceRunnable(this, aFloat, bFloat, cFloat));
                break;
            }

            default:
                return null;
        }
        return null;
    }
}
