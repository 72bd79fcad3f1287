/*
 * Abstract holder for a server URL and a server API key, with one fixed implementation.
 */
package com.dramevik.capture.face.wrapper.analytics

abstract class AnalyticsConfigurationData {

    abstract val serverApiKey: String

    abstract val serverUrl: String

    class FixedConfiguration(override val serverUrl: String, val apiKey: String) : AnalyticsConfigurationData() {
        /**
         * Returns the apiKey given to the constructor.
         */
        override val serverApiKey: String
            get() = apiKey
    }

}
