/*
 * Delivers one distance reading in two forms. The raw distance goes to the handler's hint
 * listener. A coarse state, judged against the near and far limits, goes to its view listener. A
 * null listener skips only its own notification.
 */
package capture;

import capture.distance.CurrentCaptureDistance;
import capture.distance.FingerDistanceState;

import app.loader.RandomSource3;

public final class DistanceRunnable implements Runnable {
    public final float distance;
    public final float farLimit;
    public final DistanceCallback parent;
    public final float nearLimit;

    public DistanceRunnable(DistanceCallback parent, float distance, float nearLimit, float farLimit) {
        this.parent = parent;
        this.distance = distance;
        this.nearLimit = nearLimit;
        this.farLimit = farLimit;
    }

    @Override public void run() {
        this.notifyDistance(465918);
    }

    public Object dispatch(int selector, Object... args) {
        return this.notifyDistance(selector, args);
    }

    private Object notifyDistance(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                if (parent.handler.hintListener != null) {
                    parent.handler.hintListener.onDistance(new CurrentCaptureDistance(distance));
                }
                final float currentDistance = distance;
                final float minDistance = nearLimit;
                final float maxDistance = farLimit;
                FingerDistanceState state;
                // Below the near limit is TOO_CLOSE and above the far limit is TOO_FAR. The bounds
                // themselves count as OPTIMAL. For example, with limits 5 and 10, a reading of 4.9
                // gives TOO_CLOSE, 5 and 10 give OPTIMAL, and 10.1 gives TOO_FAR. The near check
                // runs first, so it wins when the limits overlap.
                state = currentDistance < minDistance ?
                        FingerDistanceState.TOO_CLOSE : (currentDistance > maxDistance ?
                        FingerDistanceState.TOO_FAR : FingerDistanceState.OPTIMAL);
                if (parent.handler.viewListener != null) {
                    parent.handler.viewListener.onDistanceState(state);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
