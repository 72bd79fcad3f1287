/*
 * Scalar function that raises its input to a fixed exponent, treating negative inputs as zero.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class PowerFunction implements CaptureConfiguration {
    public final double exponent;

    public PowerFunction(double d) {
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchPower(563434, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPower(i, objArr);
    }

    private Object dispatchPower(int i, Object... objArr) {
        double pow;
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                if (doubleValue < 0.0d) {
                    // Java gives 0 here for a positive exponent, 1 for exponent 0, and Infinity
                    // for a negative exponent.
                    pow = Math.pow(0.0d, this.exponent);
                } else {
                    double d = doubleValue;
                    pow = Math.pow(d, this.exponent);
                }
                return Double.valueOf(pow);
            default:
                return null;
        }
    }
}
