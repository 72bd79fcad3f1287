/*
 * Scalar function that raises its input to the reciprocal of a fixed exponent, so it can undo
 * PowerFunction built with the same exponent.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class InversePowerFunction implements CaptureConfiguration {
    public final double exponent;

    public InversePowerFunction(double d) {
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchInversePower(741065, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInversePower(i, objArr);
    }

    private Object dispatchInversePower(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // Negative inputs are clamped to zero, so the root never produces NaN from a
                // negative base.
                if (doubleValue < 0.0d) {
                    doubleValue = 0.0d;
                }

                // Example: exponent 2 turns 9 into 3, and turns -4 into 0 after clamping.
                return Double.valueOf(Math.pow(doubleValue, 1.0d / this.exponent));
            default:
                return null;
        }
    }
}
