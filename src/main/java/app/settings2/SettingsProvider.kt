/*
 * Supplies the base settings provider with a fixed debug data configuration, with analytics log
 * level disabled, only the last session stored, and both RTV recording and captured-image saving
 * turned off.
 */
package app.settings2

import app.analytics.AnalyticsMode
import app.settings.BaseSettingsProvider
import debug.settings.DebugDataSettings
import debug.settings.FeatureFlag
import debug.settings.SessionPolicy

class SettingsProvider : BaseSettingsProvider() {
    // A fresh settings instance is built on every access.
    override val config: DebugDataSettings
        get() = DebugDataSettings(
            logLevel = AnalyticsMode.DISABLE,
            storingType = SessionPolicy.LAST_SESSION_ONLY,
            recordRtv = FeatureFlag.DISABLED,
            saveCapturedImages = FeatureFlag.DISABLED
        )
}
