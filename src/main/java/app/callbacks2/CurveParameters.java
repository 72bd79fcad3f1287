package app.callbacks2;

/**
 * The parameters of a parametric transfer curve, as PowerSegmentFunction and its neighbours read
 * them: at or above {@link #threshold} the curve is pow(scale * x + offset, gamma) + powShift,
 * below it slope * x + linearOffset.
 */
public final class CurveParameters {
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double powShift;
    public final double linearOffset;
    public final double gamma;

    public CurveParameters(double scale, double offset, double slope, double threshold, double powShift,
                           double linearOffset, double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.threshold = threshold;
        this.powShift = powShift;
        this.linearOffset = linearOffset;
        this.gamma = gamma;
    }
}
