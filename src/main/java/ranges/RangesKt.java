package ranges;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;

import androidx.annotation.NonNull;
import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

public class RangesKt {
	// Throws when the step is not positive
	public static final void checkStep(boolean isPositive, @NonNull Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
		}
    }

	/**
     * Creates a closed range of doubles from start to endInclusive.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static final ClosedFloatingPointRange<Double> closedDoubleRange(double start, double endInclusive) {
		// The bounds are not checked: start above endInclusive yields an empty range, not an
		// exception.
		ClosedDoubleRange closedDoubleRange = new ClosedDoubleRange(start, endInclusive);
		return closedDoubleRange;
	}

	/**
     * Creates a closed range of floats from start to endInclusive.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static ClosedFloatingPointRange<Float> closedFloatRange(float start, float endInclusive) {
		// Same as the double form: no bounds check, and a reversed or NaN bound gives an empty
		// range.
		ClosedFloatRange closedFloatRange = new ClosedFloatRange(start, endInclusive);
        return closedFloatRange;
    }

	/**
     * Creates a closed range of comparable values from start to endInclusive.
     */
    @NonNull
    public static final <T extends Comparable<? super T>> ClosedRange<T> closedRangeOf(@NonNull T  start, @NonNull T endInclusive) {
		// No ordering check is made on start and endInclusive here.
		ComparableClosedRange<T> comparableClosedRange = new ComparableClosedRange<>(start, endInclusive);
		return comparableClosedRange;
    }

	/**
     * Creates a range of doubles from start up to, but not including, endExclusive.
     */
    @SinceKotlin(version = "1.7")
    @ExperimentalStdlibApi
    @NonNull
    public static final OpenEndRange<Double> openEndDoubleRange(double start, double endExclusive) {
		// start equal to or above endExclusive gives an empty range rather than an error.
		OpenEndDoubleRange openEndDoubleRange = new OpenEndDoubleRange(start, endExclusive);
		return openEndDoubleRange;
    }

	/**
     * Creates a range of floats from start up to, but not including, endExclusive.
     */
    @SinceKotlin(version = "1.7")
    @ExperimentalStdlibApi
    @NonNull
    public static final OpenEndRange<Float> openEndFloatRange(float start, float endExclusive) {
		// No bounds check; 2f..<2f is an empty range.
		OpenEndFloatRange openEndFloatRange = new OpenEndFloatRange(start, endExclusive);
		return openEndFloatRange;
    }

	/**
     * Creates a range of comparable values from start up to, but not including, endExclusive.
     */
    @SinceKotlin(version = "1.7")
    @ExperimentalStdlibApi
    @NonNull
    public static final <T extends Comparable<? super T>> OpenEndRange<T> openEndRangeOf(@NonNull T start, @NonNull T endExclusive) {
		// No check here that start precedes endExclusive.
		final ComparableOpenEndRange<T> comparableOpenEndRange = new ComparableOpenEndRange<>(start, endExclusive);
		return comparableOpenEndRange;
    }

}
