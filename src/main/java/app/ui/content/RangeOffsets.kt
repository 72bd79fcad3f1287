package app.ui.content

/**
 * Offsets around an [IntRange], for calls that take an exclusive end.
 */
object RangeOffsets {
    /** The index [n] places after the range's last one: 1 gives the exclusive end of the range. */
    fun endAfter(range: IntRange, n: Int): Int = range.last + n
}
