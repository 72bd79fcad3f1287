/*
 * Scalar function that hands its input and five CurveParameters fields to
 * AamvaEncoder.evaluateSegmented and boxes the result.
 */
package app.callbacks2;

import app.loader.RandomSource3;

public final class SegmentedCurveFunction implements CaptureConfiguration {
    public final CurveParameters parameters;

    public SegmentedCurveFunction(CurveParameters curveParameters) {
        this.parameters = curveParameters;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchSegment(217521, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSegment(i, objArr);
    }

    private Object dispatchSegment(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                CurveParameters hVar = this.parameters;
                // Passes the fields in the order scale, offset, slope, threshold, gamma.
                // Reordering them here would change the curve silently, since all five are
                // doubles. powShift and linearOffset are not passed.
                double evaluateSegmented = AamvaEncoder.evaluateSegmented(doubleValue, hVar.scale, hVar.offset, hVar.slope, hVar.threshold, hVar.gamma);
                return Double.valueOf(evaluateSegmented);
            default:
                return null;
        }
    }
}
