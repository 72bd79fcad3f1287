/*
 * Holds debug-data defaults: logging enabled, only the last session stored, and a folder under
 * external storage.
 */
package com.dramevik.mscprovider

import android.os.Environment
import app.analytics.AnalyticsMode as LogLevel2
import debug.settings.SessionPolicy as StoringType

data class DebugDataSettings(
    val log: LogLevel2 = LogLevel2.ENABLE,
    val storingType: StoringType = StoringType.LAST_SESSION_ONLY,
    val dataDirectoryPath: String =
        Environment.getExternalStorageDirectory().toString() + "/DocumentCaptureSDK_debug_data/"
)
