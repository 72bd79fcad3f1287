package ranges;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ranges.OpenEndRange;

/** A range of comparable values from start up to, but not including, endExclusive. */
public final class ComparableOpenEndRange<T extends Comparable<? super T>> implements OpenEndRange<T> {
    private final T start;
    private final T endExclusive;

    public ComparableOpenEndRange(@NonNull T start, @NonNull T endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @NonNull
    @Override
    public T getStart() {
        return start;
    }

    @NonNull
    @Override
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    public boolean contains(@NonNull T value) {
        return value.compareTo(start) >= 0 && value.compareTo(endExclusive) < 0;
    }

    @Override
    public boolean isEmpty() {
        return start.compareTo(endExclusive) >= 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ComparableOpenEndRange)) return false;
        ComparableOpenEndRange<?> range = (ComparableOpenEndRange<?>) other;
        return (isEmpty() && range.isEmpty()) || (start.equals(range.start) && endExclusive.equals(range.endExclusive));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * start.hashCode() + endExclusive.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return start + "..<" + endExclusive;
    }
}
