package com.dramevik.capture.face.api.remote

/**
 * Class that contains information about current environment (like platform base url, apiKey, ...)
 *
 */
data class EnvironmentInfo(

        /**
         * platform base url without version part
         */
        val baseUrl: String,

        /**
         * api key which is required for accessing remote services.
         */
        val apiKey: String
)
