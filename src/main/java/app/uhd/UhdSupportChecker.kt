/*
 * Decides whether UHD capture should be used, based on a feature switch, total device memory,
 * camera support for the UHD resolution and stored verification results. When it declines, it
 * records a fallback reason in status.
 */
package app.uhd

import app.device3.FhdMigrationReason
import app.device4.CameraInfoProvider
import app.device4.MemoryInfoProvider
import app.frame.CaptureResolution
import app.verify.uhd

class UhdSupportChecker(
    private val resultStore: UhdResultStore,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val enabled: Boolean,
    private val cameraInfoProvider: CameraInfoProvider
) {

    /**
     * Set only on declining paths after the switch check; a disabled checker or a successful
     * result leaves the previous value in place.
     */
    var status: FhdMigrationReason? = null
        private set

    fun hasEnoughMemory(): Boolean = MIN_MEMORY_MB <= memoryInfoProvider.getTotalMemoryMb()

    fun isUhdSupported(): Boolean {
        if (!enabled) return false

        if (!hasEnoughMemory()) {
            status = FhdMigrationReason.INSUFFICIENT_HARDWARE
            return false
        }

        // An unverified device whose camera supports UHD is accepted here. Only verified devices
        // or unsupported cameras go through the detailed checks below.
        return when {
            resultStore.isVerified() || !cameraInfoProvider.supportsResolution(
                CaptureResolution.uhd(
                    true
                )
            ) -> {
                when {
                    !cameraInfoProvider.supportsResolution(CaptureResolution.uhd(true)) -> {
                        status = FhdMigrationReason.RESOLUTION_NOT_SUPPORTED
                        false
                    }

                    // A verified device is accepted only if the stored UHD_SUPPORTED flag is true;
                    // otherwise the failure is attributed to frame verification.
                    resultStore.prefs.getBoolean("UHD_SUPPORTED", false) -> {
                        true
                    }

                    else -> {
                        status = FhdMigrationReason.FRAME_VERIFICATION_FAILURE
                        false
                    }
                }
            }

            else -> {
                resultStore.isVerified()
                true
            }
        }
    }

    companion object {
        private const val MIN_MEMORY_MB = 1792
    }
}
