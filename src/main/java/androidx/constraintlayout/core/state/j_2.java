/*
 * Interpolates with the Easing interpolator registered under "decelerate", fetching it anew on
 * each call and narrowing its double result to float.
 */
package androidx.constraintlayout.core.state;

import app.loader.RandomSource3;

public final class j_2 implements d_2 {
    public j_2()
    {
        return;
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        Object result;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5028:
                result = ((float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("decelerate").get(((Float) args[0]).floatValue()));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public final float getInterpolation(float value)
    {
        // The dispatch result is unboxed directly, so it has to be the Float from the
        // interpolation case; a null result would throw NullPointerException here.
        return ((Float) this.$dispatch(622062, new Object[] {Float.valueOf(value)})).floatValue();
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }
}
