package app.capture8

import app.device3.DeviceSpecification2
import app.device3.FhdMigrationReason
import app.frame.CaptureResolution
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

/**
 * One document capture's settings as its analytics event reports them, built by CaptureConfig.build()
 * (the constructor takes them in that order; DocumentCaptureTracker reads them by these names).
 */
data class DocumentCaptureRequest(
    val startTime: Long,
    val enabled: Boolean,
    val documentMode: DocumentMode,
    val label: String,
    val retries: Int,
    val tags: List<String>,
    val resolution: CaptureResolution,
    val device: DeviceSpecification2,
    val migration: FhdMigrationReason?,
)
