/*
 * Subclasses AnalyticsTracker2 without adding or overriding any members.
 */
package app.arrays

class DefaultConfig: AnalyticsTracker2()
