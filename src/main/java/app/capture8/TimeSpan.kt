package app.capture8

/**
 * Both subclasses carry a bare Long; only the subclass says which kind of entry it is (CaptureDelayTracker: a
 * success is Absolute, a failure Relative).
 */
sealed class TimeSpan(
    val value: Long
) {
    class Absolute(value: Long) : TimeSpan(value)

    class Relative(value: Long) : TimeSpan(value)
}
