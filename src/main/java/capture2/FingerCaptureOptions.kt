/*
 * Holds mutable settings for a finger capture, on top of the camera and timeout settings inherited
 * from DefaultCaptureSettings. An instance is built from a mode and hand side, or by copying
 * another CaptureOptions. Each FingerCaptureSettings property reads or writes one private field,
 * except items, whose setter can also change the mode. Two timeouts sit side by side:
 * captureTimeout reads its own field, while the first constructor and hashCode use the inherited
 * timeout.
 */
package capture2

import capture.FingerCaptureSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import biometric.templates.FingerprintOptions
import itemselection.HandSide
import itemselection.ItemBuffer
import liveness.FingerCaptureQuality
import java.util.Objects

/**
 * Configuration options for a finger capture operation.
 */
class FingerCaptureOptions : DefaultCaptureSettings, FingerCaptureSettings {
    private var fingerprintOptions: FingerprintOptions? = null
    /**
     * Backs captureTimeout only and stays 3500 whatever the inherited timeout is set to.
     */
    private var timeoutMillis: Long = 3500L
    private var captureQuality: FingerCaptureQuality = FingerCaptureQuality.LOW
    private var captureMode: BioCaptureMode? = null
    private var itemBuffer: ItemBuffer = ItemBuffer()
    private var enabled: Boolean = false
    private var timeoutMillisAlt: Long = 3500L
    private var hand: HandSide = HandSide.RIGHT

    /**
     * Sets the inherited timeout to 10, not captureTimeout, and picks the rear camera.
     */
    constructor(captureMode: BioCaptureMode, hand: HandSide) : super() {
        timeout = 10L
        camera = DEFAULT_CAMERA
        this.captureMode = captureMode
        this.hand = hand
    }

    /**
     * Finger-specific fields are copied only when the source is also FingerCaptureSettings;
     * otherwise they keep their defaults. Mode and items are assigned straight to fields, so the
     * items setter's mode switch does not run here.
     */
    constructor(captureOptions: CaptureOptions) : super(captureOptions) {
        if (captureOptions is FingerCaptureSettings) {
            fingerprintOptions = captureOptions.fingerprint
            captureMode = captureOptions.mode
            itemBuffer = captureOptions.items
            hand = captureOptions.handSide
            captureQuality = captureOptions.quality
            enabled = captureOptions.isEnabled
            timeoutMillisAlt = captureOptions.alternativeTimeout
        }
    }

    override val fingerprint: FingerprintOptions?
        get() = fingerprintOptions

    override fun setFingerprint(fingerprint: FingerprintOptions) {
        fingerprintOptions = fingerprint
    }

    override var captureTimeout: Long
        get() = timeoutMillis
        set(captureTimeout) {
            timeoutMillis = captureTimeout
        }

    override var quality: FingerCaptureQuality
        get() = captureQuality
        set(quality) {
            captureQuality = quality
        }

    override val mode: BioCaptureMode?
        get() = captureMode

    override fun setMode(mode: BioCaptureMode) {
        captureMode = mode
    }

    /**
     * Replacing items also forces the mode to FINGERS unless it is AUTHENTICATION; a null mode
     * also becomes FINGERS.
     */
    override var items: ItemBuffer
        get() = itemBuffer
        set(items) {
            itemBuffer = items
            // Setting items switches to finger capture unless an authentication is requested
            if (captureMode != BioCaptureMode.AUTHENTICATION) {
                captureMode = BioCaptureMode.FINGERS
            }
        }

    override var isEnabled: Boolean
        get() = enabled
        set(isEnabled) {
            enabled = isEnabled
        }

    override var alternativeTimeout: Long
        get() = timeoutMillisAlt
        set(alternativeTimeout) {
            timeoutMillisAlt = alternativeTimeout
        }

    override var handSide: HandSide
        get() = hand
        set(handSide) {
            hand = handSide
        }

    /**
     * Adds three hashes instead of chaining them; a null mode contributes 0 through
     * Objects.hashCode.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(mode) + Objects.hashCode(captureQuality) + Objects.hashCode(timeout)
    }

    companion object {
        const val DEFAULT_COUNT = 2
        private val DEFAULT_CAMERA = Camera.REAR
    }
}
