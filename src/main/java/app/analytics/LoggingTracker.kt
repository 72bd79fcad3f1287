/*
 * Implements the tracker contract by only writing each call to the debug log. It needs no
 * initializer and sends nothing to any analytics service.
 */
package app.analytics

import app.log.Logging

class LoggingTracker(): AnalyticsTracker {
    private val log by Logging.logger()

    override fun tagScreen(screenName: String) {
        log.d("Tagging screen $screenName")
    }

    override fun setScreenDimension(value: String) {
        log.d("Setting screen dimension attribute to $value")
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        log.d("Tagging event $eventName with attributes $attributes")
    }
}
