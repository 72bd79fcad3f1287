package app.feedback2

/**
 * Constants turned into default values
 */
internal object ProgressTimerDefaults {
    /**
     * The progress timer reports elapsed time at roughly this many milliseconds per tick.
     */
    const val tickIntervalMillis = 10L
}
