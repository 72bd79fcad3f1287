package app.callbacks2;

/**
 * The segmented transfer curve that SegmentedCurveFunction evaluates: at or above the threshold
 * pow(scale * x + offset, gamma), below it slope * x (as PowerSegmentFunction computes it inline).
 */
public final class AamvaEncoder {
    private AamvaEncoder() {
    }

    public static double evaluateSegmented(double x, double scale, double offset, double slope, double threshold,
                                           double gamma) {
        return x >= threshold ? Math.pow((scale * x) + offset, gamma) : slope * x;
    }
}
