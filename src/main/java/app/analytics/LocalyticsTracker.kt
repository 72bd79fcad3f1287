/*
 * Forwards each tracking call to Localytics and logs it at debug level. Each call first runs
 * ensureInitialized on the initializer, so the SDK is configured before the first tag is sent.
 */
package app.analytics

import com.localytics.androidx.Localytics
import app.log.Logging

class LocalyticsTracker(private val initializer: AnalyticsInitializer) : AnalyticsTracker {
    companion object {
        /**
         * Custom dimension slot for screen values, kept apart from slot 0, which the initializer's
         * session listener sets.
         */
        private const val SCREEN_CUSTOM_DIMENSION = 1
    }

    private val log by Logging.logger()

    override fun tagScreen(screenName: String) {
        initializer.ensureInitialized()
        log.d("Tagging screen $screenName")
        Localytics.tagScreen(screenName)
    }

    override fun setScreenDimension(value: String) {
        initializer.ensureInitialized()
        log.d("Setting screen dimension to $value")
        Localytics.setCustomDimension(SCREEN_CUSTOM_DIMENSION, value)
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        initializer.ensureInitialized()
        log.d("Tagging event $eventName with attributes $attributes")
        Localytics.tagEvent(eventName, attributes)
    }
}
