/*
 * Implements Kotlin's OpenEndRange for doubles: start is included and the end is excluded. Because
 * emptiness needs start < end, 1.0..<1.0 is empty while the closed 1.0..1.0 is not. All empty
 * ranges compare and hash alike.
 */
package ranges;

import kotlin.ranges.OpenEndRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenEndDoubleRange implements OpenEndRange<Double> {
    public final double _endExclusive;
    public final double _start;

    public OpenEndDoubleRange(double _start, double _endExclusive) {
        this._start = _start;
        this._endExclusive = _endExclusive;
    }

    public boolean contains(double v) {
        // The end is excluded, so 0.0..<1.0 holds 0.5 but not 1.0, and NaN never matches.
        return v >= this._start && v < this._endExclusive;
    }

    @Override
    public boolean contains(Double value) {
        return contains(value.doubleValue());
    }

    @Override
    @NonNull
    public Double getEndExclusive() {
        return this._endExclusive;
    }

    @Override
    @NonNull
    public Double getStart() {
        return this._start;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean equal = false;
        if (other instanceof OpenEndDoubleRange) {
            // Two empty ranges are equal whatever their bounds, such as 2.0..<2.0 and 5.0..<1.0.
            // Otherwise both bounds must be ==.
            if (!isEmpty() || !((OpenEndDoubleRange) other).isEmpty()) {
                equal = this._start == ((OpenEndDoubleRange) other)._start
                    && this._endExclusive == ((OpenEndDoubleRange) other)._endExclusive;
            } else {
                equal = true;
            }
        }
        return equal;
    }

    @Override
	public int hashCode() {
        // Every empty range hashes to -1, matching equals.
        return isEmpty()
			? -1
			: (31 * Double.valueOf(this._start).hashCode() + Double.valueOf(this._endExclusive).hashCode());
    }

    @Override
    public boolean isEmpty() {
        // A range is empty when start < end fails, which covers equal bounds and NaN bounds alike.
        return !(this._start < this._endExclusive);
    }

    @Override
	@NonNull
    public String toString() {
        return this._start + "..<" + this._endExclusive;
    }
}
