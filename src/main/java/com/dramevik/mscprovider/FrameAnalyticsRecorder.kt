/*
 * Fills a capture metadata record from each camera frame and decides which frames go to UHD
 * verification. onFrame writes the device specification and the frame resolution into eventRecord,
 * then either records the migration reason from capabilityChecker or hands the frame to the
 * FramesVerifier built in init. The verifier reports its verdict through onFramesVerified, which
 * stores it in preferences and, on failure, records a frame-verification migration and calls
 * controller.onStart().
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.Resolution
import app.frame.CaptureResolution
import app.uhd.FramesVerifier
import app.verify.FrameVerifierConfig
import morpho.urt.msc.models.RTImage

class FrameAnalyticsRecorder(
    val controller: CaptureListener,
    val settingsStore: AppPreferences,
    val deviceInfoProvider: MemoryInfoProvider,
    val capabilityChecker: FhdMigrationChecker,
    val eventRecord: CaptureMetadataBuilder,
    val specificationFactory: DeviceSpecificationFactory,
    resolution: Resolution,
) {
    var frameProcessor: FramesVerifier? = null
        private set

    init {
        // Only frames at indices 0 and 5 are checked, at the resolution given to the constructor.
        frameProcessor = FramesVerifier(
            onFramesVerified = this::onFramesVerified,
            configuration = FrameVerifierConfig(
                frameIndices = listOf(0, 5),
                resolution = CaptureResolution(resolution.width, resolution.height)
            )
        )
    }

    fun onFrame(image: RTImage) {
        // The device specification is rebuilt on every frame, so the available-memory figures
        // reflect the latest frame.
        eventRecord.deviceSpec = specificationFactory.run {
            DeviceSpecification(
                maxResolution,
                totalMemoryMb,
                availableMemoryMb,
                memoryInfo.getAvailableMemoryMb(),
                cameraCount,
                previewResolution,
                cpuInfo,
            )
        }

        eventRecord.resolution = Resolution(image.width, image.height)

        // An existing migration reason takes precedence, and no frame is sent for verification in
        // that case.
        val migrationReason = capabilityChecker.migrationReason
        if (migrationReason != null)
            eventRecord.migrationReason = migrationReason
        else {
            // All four conditions must hold; for example, a device with 1536 MB of total memory
            // never reaches the flag check.
            val shouldVerify =
                if (capabilityChecker.uhdRequested && Resolution.uhd(true).let { result -> capabilityChecker.resolutionSupport.supportsResolution(result) }) {
                    // minimum total memory required for UHD frame verification
                    if (capabilityChecker.memory.getTotalMemoryMb() >= 1792) {
                        !capabilityChecker.preferences.isFlagSet()
                    } else false
                } else {
                    false
                }

            if (shouldVerify) {
                frameProcessor?.addFrameToVerification(image)
            }
        }
    }

    internal fun onFramesVerified(status: Boolean) {
        // apply() writes both keys asynchronously; a later reader may not see them immediately.
        settingsStore.preferences.edit().putBoolean("UHD_CHECKED_BEFORE", true)
            .putBoolean("UHD_SUPPORTED", status)
            .apply()
        if (!status) {
            eventRecord.migrationReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE
            controller.onStart()
        }
    }
}
