/*
 * Implements Kotlin's ClosedFloatingPointRange for doubles, with both bounds kept as primitives
 * and boxed only by the getters. A range is empty when start <= end fails, which includes a NaN
 * bound. equals and hashCode treat every empty range alike.
 */
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClosedDoubleRange implements ClosedFloatingPointRange<Double> {
    public final double _endInclusive;
    public final double _start;

	public ClosedDoubleRange(double _start, double _endInclusive) {
        this._start = _start;
        this._endInclusive = _endInclusive;
    }

    @Override
    public boolean contains(Double value) {
        return contains(value.doubleValue());
    }

    @Override
	public Double getStart() {
        return this._start;
    }

    @Override
	public Double getEndInclusive() {
        return this._endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean isSameType = other instanceof ClosedDoubleRange;
		boolean equal = false;
        if (isSameType) {
            // Two empty ranges are equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0.
            // Otherwise both bounds must match by ==.
            if (!isEmpty() || !((ClosedDoubleRange) other).isEmpty()) {
				if (this._start == ((ClosedDoubleRange) other)._start && this._endInclusive == ((ClosedDoubleRange) other)._endInclusive) {
					equal = true;
				}
			}
			else {
				equal = true;
			}
        }
        return equal;
    }

    @Override
	public int hashCode() {
        // Every empty range hashes to -1, which keeps the hash consistent with equals.
        int result
			= isEmpty()
			? -1
			: (31 *
			Double.valueOf(this._start)
			.hashCode()) + Double.valueOf(this._endInclusive).hashCode();
        return result;
    }

    @Override
	@NonNull
    public String toString() {
        return this._start + ".." + this._endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(this._start <= this._endInclusive);
    }

    /**
     * Both ends are inclusive, so 1.0..1.0 contains 1.0. A NaN value is never contained.
     */
    public boolean contains(double value) {
        return value >= this._start && value <= this._endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Double a, Double b) {
        return a.doubleValue() <= b.doubleValue();
    }
}
