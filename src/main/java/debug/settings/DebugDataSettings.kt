/*
 * Holds one immutable set of debug-data options: an analytics mode, a session policy, a base
 * directory, feature flags for recording, image saving and dumps, and the two dump folders.
 */
package debug.settings

import app.analytics.AnalyticsMode

/**
 * Each flag defaults to DISABLED, so a default instance turns every recording and dump off.
 */
data class DebugDataSettings(
    val logLevel: AnalyticsMode = AnalyticsMode.DISABLE,
    val storingType: SessionPolicy = SessionPolicy.LAST_SESSION_ONLY,

    val dataDirectoryPath: String = "FentaVik_debug_data/",

    val recordRtv: FeatureFlag = FeatureFlag.DISABLED,
    val recordAlgoRtv: FeatureFlag = FeatureFlag.DISABLED,
    val saveCapturedImages: FeatureFlag = FeatureFlag.DISABLED,

    val dumpMetadataEnable: FeatureFlag = FeatureFlag.DISABLED,
    val dumpMetadataFolder: String =
        "FentaVik_debug_metadata",

    val dumpFileEnable: FeatureFlag = FeatureFlag.DISABLED,
    val dumpFileFolder: String = "FentaVik_debug_files",
)
