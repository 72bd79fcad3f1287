/*
 * Implements Kotlin's ClosedFloatingPointRange for floats, with primitive bounds that the getters
 * box. Emptiness, equality and hashing follow the same rules as the double version: start <= end
 * must hold, and all empty ranges compare and hash alike.
 */
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClosedFloatRange implements ClosedFloatingPointRange<Float> {
    public final float _endInclusive;
    public final float _start;

	public ClosedFloatRange(float _start, float _endInclusive) {
        this._start = _start;
        this._endInclusive = _endInclusive;
    }

    @Override
    public Float getStart() {
        return this._start;
    }

    @Override
    public Float getEndInclusive() {
        return this._endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean equal = false;
        if (other instanceof ClosedFloatRange) {
            // Any two empty ranges count as equal, so 2f..1f equals 9f..0f. If either range is
            // non-empty, both bounds must be ==.
            if (!isEmpty() || !((ClosedFloatRange) other).isEmpty()) {
                equal = this._start == ((ClosedFloatRange) other)._start
                    && this._endInclusive == ((ClosedFloatRange) other)._endInclusive;
            } else {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // A fixed -1 for every empty range keeps the hash in step with equals. Other ranges
        // combine both bound hashes as 31 * start + end.
        return isEmpty()
            ? -1
            : (31 * Float.valueOf(this._start).hashCode() + Float.valueOf(this._endInclusive).hashCode());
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

    @Override
    public boolean contains(@NonNull Float value) {
        // Inclusive at both ends, so 0.5f..0.5f contains 0.5f. Unboxing means a null argument
        // throws NullPointerException.
        return value.floatValue() >= this._start && value.floatValue() <= this._endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }
}
