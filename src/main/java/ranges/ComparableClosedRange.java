package ranges;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ranges.ClosedRange;

/** A closed range of comparable values, from start to endInclusive. */
public final class ComparableClosedRange<T extends Comparable<? super T>> implements ClosedRange<T> {
    private final T start;
    private final T endInclusive;

    public ComparableClosedRange(@NonNull T start, @NonNull T endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @NonNull
    @Override
    public T getStart() {
        return start;
    }

    @NonNull
    @Override
    public T getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean contains(@NonNull T value) {
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0;
    }

    @Override
    public boolean isEmpty() {
        return start.compareTo(endInclusive) > 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ComparableClosedRange)) return false;
        ComparableClosedRange<?> range = (ComparableClosedRange<?>) other;
        return (isEmpty() && range.isEmpty()) || (start.equals(range.start) && endInclusive.equals(range.endInclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * start.hashCode() + endInclusive.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
