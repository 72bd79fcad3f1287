/*
 * Declares a single handle callback for event sinks, taking no arguments and returning nothing.
 */
package analytics.events

interface AnalyticsEventSink {
    fun handle()
}
