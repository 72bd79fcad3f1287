/*
 * Creates a frame verifier at construction and handles its result. The callback always saves two
 * preference flags: one marking that the check has run and one holding the result. Only when the
 * frames fail does it set the tracker's migration reason and call onVerified, so on success
 * nothing runs beyond the preference write.
 */
package app.capture8

import app.device3.FhdMigrationReason
import app.device4.DeviceInfo as FrameSource
import app.device4.MemoryInfoProvider
import app.uhd.FramesVerifier
import app.uhd.UhdResultStore
import app.uhd.UhdSupportChecker
import app.frame.CaptureResolution
import app.verify.FrameVerifierConfig

internal class VerificationController(
    val onVerified: () -> Unit,
    val storage: UhdResultStore,
    val sensorSource: MemoryInfoProvider,
    val session: UhdSupportChecker,
    val stateHolder: DocumentCaptureTracker,
    val frameSource: FrameSource,
    resolution: CaptureResolution
) {
    /**
     * Assigned in init, so it is non-null once construction returns.
     */
    var detector: FramesVerifier? = null

    init {
        val memoryThresholds = listOf(0, 5)
        detector = FramesVerifier(
            onFramesVerified = { isUhd ->
                storage.prefs.edit()
                    .putBoolean("UHD_CHECKED_BEFORE", true)
                    .putBoolean("UHD_SUPPORTED", isUhd)
                    .apply()

                if (!isUhd) {
                    // The reason is set before onVerified runs, so the callback already sees it.
                    stateHolder.info.settings = FhdMigrationReason.FRAME_VERIFICATION_FAILURE
                    onVerified.invoke()
                }
            },
            configuration = FrameVerifierConfig(memoryThresholds, resolution)
        )
    }

}
