package capture

import biometric.templates.FingerprintOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import itemselection.HandSide
import itemselection.ItemBuffer
import liveness.FingerCaptureQuality

/**
 * The finger capture's own settings beside the common capture options: the fingers to capture,
 * the capture mode, hand, quality and the two timeouts.
 */
interface FingerCaptureSettings {
    val fingerprint: FingerprintOptions?

    fun setFingerprint(fingerprint: FingerprintOptions)

    var captureTimeout: Long

    var quality: FingerCaptureQuality

    val mode: BioCaptureMode?

    fun setMode(mode: BioCaptureMode)

    var items: ItemBuffer

    var isEnabled: Boolean

    var alternativeTimeout: Long

    var handSide: HandSide
}
