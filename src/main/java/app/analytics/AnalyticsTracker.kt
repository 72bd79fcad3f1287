/*
 * Declares the three calls every analytics sink implements: screens, screen dimension and events.
 */
package app.analytics

interface AnalyticsTracker {
    fun tagScreen(screenName: String)
    fun setScreenDimension(value: String)
    fun tagEvent(eventName: String, attributes: Map<String, String>)
}
