/*
 * Declares the logging contract that the analytics factories inject into their trackers.
 */
package app.analytics3

interface EventTracker {
    fun logEvent(name: String)
    fun logScreen(name: String)
    fun tagEvent(name: String, properties: Map<String, String>)
}
