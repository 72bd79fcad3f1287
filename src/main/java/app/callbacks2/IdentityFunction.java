/*
 * Scalar function that returns its input, reached through the same keyed dispatch as the other
 * functions.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class IdentityFunction implements CaptureConfiguration {
    @Override
    public final double apply(double d) {
        Object d2 = dispatchIdentity(460595, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchIdentity(i, objArr);
    }

    private Object dispatchIdentity(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                // Reboxes the value unchanged, so NaN and infinities pass through as they are.
                return Double.valueOf(((Double) objArr[0]).doubleValue());
            default:
                return null;
        }
    }
}
