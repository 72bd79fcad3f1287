package com.dramevik.capture.face.wrapper.analytics

import android.content.Context

/**
 * Analytics settings of the face capture: set by the SDK's configuration, read when a capture
 * view starts.
 */
object AnalyticsSettings {

    enum class NetworkType {
        DEFAULT,
        WIFI
    }

    @JvmField
    var analyticsEnabled: Boolean = false

    @JvmField
    var network: NetworkType = NetworkType.DEFAULT

    @JvmField
    var analyticsConfigurationData: Any? = null

    var context: Context? = null
        private set

    /** Keeps the application context for the analytics that are enabled. */
    fun initializeAnalytics(context: Context) {
        if (analyticsEnabled) this.context = context.applicationContext
    }
}
