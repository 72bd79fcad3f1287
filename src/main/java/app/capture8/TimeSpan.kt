package app.capture8

/**
 * Both subclasses carry a bare Long; only the subclass says whether it is elapsed or remaining.
 */
sealed class TimeSpan(
    val value: Long
) {
    class Elapsed(value: Long) : TimeSpan(value)

    class Remaining(value: Long) : TimeSpan(value)
}
