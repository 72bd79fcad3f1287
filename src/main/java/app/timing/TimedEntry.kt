package app.timing

/**
 * When a timed step of a presentment happened, in epoch milliseconds.
 */
class TimedEntry(@JvmField val timestamp: Long)
