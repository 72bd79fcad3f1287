/*
 * Scalar function for a two-piece curve built from CurveParameters. It is linear through the
 * origin below the threshold and a power of an affine term at or above it. It does not read
 * powShift or linearOffset.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class PowerSegmentFunction implements CaptureConfiguration {
    public final CurveParameters parameters;

    public PowerSegmentFunction(CurveParameters curveParameters) {
        this.parameters = curveParameters;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchPowerSegment(628877, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPowerSegment(i, objArr);
    }

    private Object dispatchPowerSegment(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                CurveParameters hVar = this.parameters;
                double d = hVar.scale;
                double d2 = hVar.offset;
                double d3 = hVar.slope;
                double d4 = hVar.threshold;
                double d5 = hVar.gamma;
                // Example with slope 2, threshold 0.5, scale 1, offset 0 and gamma 2: input 0.25
                // gives 0.5, and input 1 gives 1.
                double pow = doubleValue >= d4 ? Math.pow((d * doubleValue) + d2, d5) : d3 * doubleValue;
                return Double.valueOf(pow);
            default:
                return null;
        }
    }
}
