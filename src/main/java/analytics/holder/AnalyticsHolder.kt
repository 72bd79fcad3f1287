/*
 * Declares an empty singleton object that has no members and no state.
 */
package analytics.holder

object AnalyticsHolder
