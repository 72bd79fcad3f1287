/*
 * Holds an EventTracker and a deprecated constant with the started-message text.
 */
package analytics.events

import app.analytics3.EventTracker

class ApplicationStartedEvent(val analytics: EventTracker) {

    companion object{
        @Deprecated("")
        const val STARTED_MESSAGE = "Application started"
    }
}
