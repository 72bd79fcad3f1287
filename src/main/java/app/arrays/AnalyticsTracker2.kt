package app.arrays

/**
 * The base of the main screen's default configuration (DefaultConfig), which the main activity's
 * module keeps as a single instance; it has no members.
 */
open class AnalyticsTracker2
