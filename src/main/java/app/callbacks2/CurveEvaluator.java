/*
 * Makes a CredentialsProvider usable as a scalar function by forwarding each input value to
 * CredentialsProvider.evaluateCurveValue.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class CurveEvaluator implements CaptureConfiguration {
    public final CredentialsProvider curve;

    public CurveEvaluator(CredentialsProvider tp) {
        this.curve = tp;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchCurve(778461, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCurve(i, objArr);
    }

    private Object dispatchCurve(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The returned Object is cast to Double in apply, so it must be a Double.
                return CredentialsProvider.evaluateCurveValue(this.curve, doubleValue);
            default:
                return null;
        }
    }
}
