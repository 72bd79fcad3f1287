/*
 * Exponentially smooths a 3D point: each target update blends the new coordinates into the stored
 * smoothed position and records the target's offset from it. Every public method forwards a salted
 * key to dispatch. The case that runs depends on that key modulo a divisor computed at runtime, so
 * the getters' results depend on which case each key reaches.
 */
package filter;

import app.loader.RandomSource3;

public final class SmoothedPoint implements PointFilter {

    /**
     * This is added to the raw setting when it becomes a blend factor, so with 1 a setting s maps
     * to s/(1+s).
     */
    public float unit;
    /**
     * The smoothed fields start at 0, so the first updates pull the point from the origin toward
     * the target.
     */
    public float smoothX;
    public float smoothY;
    public float smoothZ;
    public float deltaX;
    public float deltaY;
    public float deltaZ;
    /**
     * Weight of the new target in each update, starting at 0.5. A weight of 0 freezes the smoothed
     * point and 1 jumps straight to the target.
     */
    public float smoothing;

    public SmoothedPoint() {
        this.unit = 1;
        this.smoothing = .5f;
    }

    @Override
    public final float getZ() {
        return (float) dispatch(0xc4a63);
    }

    @Override
    public final void setTarget(float x, float y, float z) {
        dispatch(0x199ab, x, y, z);
    }

    @Override
    public final void setSmoothing(float smoothing) {
        dispatch(0x177e6, smoothing);
    }

    @Override
    public final float getX() {
        return (float) dispatch(0x8c98a);
    }

    @Override
    public final float getY() {
        return (float) dispatch(0xa36c1);
    }

    @Override
    public Object dispatch(int salt, Object... args) {

        // Only the three read cases set this, so the two update cases return null.
        Float result = null;

        // The operation is selected by the salted key modulo a runtime value.
        switch (salt % (0xebdd660 ^ RandomSource3.indexOff())) {
            case 0x15d9:
                result = deltaX;
                break;

            case 0x15de:
                result = deltaY;
                break;

            case 0x5b5:
                result = deltaZ;
                break;

            case 0xab4:
                final float value = (float) args[0];
                // A value of 1 gives 0.5 and a value of 3 gives 0.75. A value of -1 makes the
                // divisor zero.
                this.smoothing = value / (unit + value);
                break;

            case 0x7f4:
                final float x = (float) args[0];
                final float y = (float) args[1];
                final float z = (float) args[2];

                final float smoothing = this.smoothing;

                // Exponential moving average; the deltas are the offsets from the smoothed point.
                final float smoothX = (this.smoothX * (1 - smoothing) + (x * smoothing));
                final float smoothY = (this.smoothY * (1 - smoothing) + (y * smoothing));
                final float smoothZ = this.smoothZ * (1 - smoothing) + (z * smoothing);

                // With smoothX 0, smoothing 0.5 and x 10, the new smoothX is 5 and deltaX is 5.
                // Each delta is taken against the already updated smoothed value.
                deltaX = x - (this.smoothX = smoothX);
                deltaY = y - (this.smoothY = smoothY);
                deltaZ = z - (this.smoothZ = smoothZ);
                break;
        }
        return result;
    }
}
