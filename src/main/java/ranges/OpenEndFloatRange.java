/*
 * Implements Kotlin's OpenEndRange for floats, as a half-open interval from start up to the
 * excluded end. It follows the same empty, equality and hash rules as the double version, so all
 * empty ranges are interchangeable.
 */
package ranges;

import kotlin.ranges.OpenEndRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenEndFloatRange implements OpenEndRange<Float> {
    public final float _endExclusive;
    public final float _start;

	public OpenEndFloatRange(float _start, float _endExclusive) {
        this._start = _start;
        this._endExclusive = _endExclusive;
    }

    public boolean contains(final float v) {
        // The end is excluded, so 0f..<2f holds 1.5f but not 2f, and a NaN value never matches.
        return v >= this._start && v < this._endExclusive;
    }

    @Override
    public boolean contains(Float value) {
        return contains(value.floatValue());
    }

    @Override
    @NonNull
    public Float getEndExclusive() {
        return this._endExclusive;
    }

    @Override
    @NonNull
    public Float getStart() {
        return this._start;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean equal = false;
        if (other instanceof OpenEndFloatRange) {
            // Empty ranges compare equal whatever their bounds, such as 3f..<3f and 4f..<1f. A
            // non-empty range needs both bounds to match by ==.
            if (!isEmpty() || !((OpenEndFloatRange) other).isEmpty()) {
                equal = this._start == ((OpenEndFloatRange) other)._start
                    && this._endExclusive == ((OpenEndFloatRange) other)._endExclusive;
            } else {
                equal = true;
            }
        }
        return equal;
    }

    @Override
	public int hashCode() {
        // Empty ranges all hash to -1, matching equals. Others hash as 31 * start hash + end hash.
        return isEmpty() ? -1 : (31 * Float.valueOf(this._start).hashCode() + Float.valueOf(this._endExclusive).hashCode());
    }

    @Override
    public boolean isEmpty() {
        // Equal bounds give an empty range here, because start < end must hold strictly.
        return !(this._start < this._endExclusive);
    }

    @Override
	@NonNull
    public String toString() {
        return this._start + "..<" + this._endExclusive;
    }
}
