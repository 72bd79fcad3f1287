/*
 * Collects the same options as DebugDataSettings one at a time and turns them into an instance
 * with build(). Each with-method overwrites one private field and returns the builder through
 * apply, so calls chain in any order. Fields never set keep defaults that match those of
 * DebugDataSettings.
 */
package debug.settings

import app.analytics.AnalyticsMode

class DebugDataSettingsBuilder {
    /**
     * These defaults repeat the data class defaults by hand; build() passes every field
     * explicitly, so these values, not the constructor's, reach the result.
     */
    private var logLevel: AnalyticsMode = AnalyticsMode.DISABLE
    private var storingType: SessionPolicy = SessionPolicy.LAST_SESSION_ONLY
    private var dataDirectoryPath: String = "FentaVik_debug_data/"
    private var recordRtv: FeatureFlag = FeatureFlag.DISABLED
    private var recordAlgoRtv: FeatureFlag = FeatureFlag.DISABLED
    private var saveCapturedImages: FeatureFlag = FeatureFlag.DISABLED
    private var dumpMetadataEnable: FeatureFlag = FeatureFlag.DISABLED
    private var dumpMetadataFolder: String = "FentaVik_debug_metadata"

    private var dumpFileEnable: FeatureFlag = FeatureFlag.DISABLED
    private var dumpFileFolder: String = "FentaVik_debug_files"

    /**
     * Calling a setter twice keeps only the last value.
     */
    fun withLogLevel(logLevel: AnalyticsMode) = apply { this.logLevel = logLevel }

    fun withStoringType(storingType: SessionPolicy) = apply { this.storingType = storingType }

    fun withDataDirectoryPath(dataDirectoryPath: String) = apply { this.dataDirectoryPath = dataDirectoryPath }

    fun withRecordRtv(recordRtv: FeatureFlag) = apply { this.recordRtv = recordRtv }

    fun withRecordAlgoRtv(recordAlgoRtv: FeatureFlag) = apply { this.recordAlgoRtv = recordAlgoRtv }

    fun withSaveCapturedImages(saveCapturedImages: FeatureFlag) = apply { this.saveCapturedImages = saveCapturedImages }

    fun withDumpMetadataEnable(dumpMetadata: FeatureFlag) = apply { this.dumpMetadataEnable = dumpMetadata }

    fun withDumpMetadataFolder(folder: String) = apply { this.dumpMetadataFolder = folder }

    fun withDumpFileEnable(dumpFile: FeatureFlag) = apply { this.dumpFileEnable = dumpFile }

    fun withDumpFileFolder(folder: String) = apply { this.dumpFileFolder = folder }

    /**
     * Creates a new DebugDataSettings from the current field values on every call, so the builder
     * can be reused and later setter calls do not touch instances already built.
     */
    fun build() =
        DebugDataSettings(
            logLevel = logLevel,
            storingType = storingType,
            dataDirectoryPath = dataDirectoryPath,
            recordRtv = recordRtv,
            recordAlgoRtv = recordAlgoRtv,
            saveCapturedImages = saveCapturedImages,
            dumpMetadataEnable = dumpMetadataEnable,
            dumpMetadataFolder = dumpMetadataFolder,
            dumpFileEnable = dumpFileEnable,
            dumpFileFolder = dumpFileFolder,
        )
}
