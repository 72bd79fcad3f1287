/*
 * Holds face capture settings under an older API that is marked deprecated. It combines inherited
 * camera, overlay, timeout and options with crop, retry, liveness, quality, recording, frame-delay
 * and torch fields. Several interface properties map onto fields under other names: layout gives
 * the liveness mode and distance gives the threshold. timestamps and frameCount share one
 * CaptureDelayConfiguration. equals and hashCode cover the same twelve fields, inherited ones
 * included.
 */
package capture2

import capture.CaptureSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import app.capture8.CaptureDelayConfiguration
import liveness.CaptureQuality
import liveness.LivenessMode
import video.recording.VideoRecordingOptions

@Deprecated(
    message = "This class has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith(
        "FaceCaptureView",
        "com.dramevik.capture.face.api.FaceCaptureView"
    ),
    level = DeprecationLevel.WARNING
)

class LegacyFaceCaptureOptions : DefaultCaptureSettings, CaptureSettings {
    private var cropConfiguration: Cr2dConfig = PathCr2dConfig(2)
    /**
     * The value -1 marks that no retry count has been set; isReady reads it.
     */
    private var captureCount: Int = -1
    private var livenessMode: LivenessMode? = null
    private var captureQuality: CaptureQuality = CaptureQuality.HIGH
    /**
     * Exposed through distance; the setter uses !!, so assigning null throws NullPointerException.
     */
    private var threshold: Double = 0.8
    private var qualityOptions: VideoRecordingOptions = VideoRecordingOptions()
    private var frameTimeout: CaptureDelayConfiguration = CaptureDelayConfiguration()
    private var torch: Torch = Torch.OFF

    /**
     * Copies crop, retry count, liveness, quality and image settings; threshold, frame delays and
     * torch keep their defaults.
     */
    constructor(faceCaptureOptions: CaptureSettings) : super(faceCaptureOptions) {
        cropConfiguration = faceCaptureOptions.resultSettings
        captureCount = faceCaptureOptions.retryCount
        livenessMode = faceCaptureOptions.layout
        captureQuality = faceCaptureOptions.quality
        qualityOptions = faceCaptureOptions.image
    }

    /**
     * A crop-based instance always uses ACTIVE liveness.
     */
    constructor(cr2dConfiguration: Cr2dConfig) : super() {
        livenessMode = LivenessMode.ACTIVE
        cropConfiguration = cr2dConfiguration
    }

    /**
     * Leaves the crop configuration at its default PathCr2dConfig(2).
     */
    constructor(faceLivenessMode: LivenessMode) : super() {
        livenessMode = faceLivenessMode
    }

    override val resultSettings: Cr2dConfig
        get() = cropConfiguration

    override var retryCount: Int
        get() = captureCount
        set(retryCount) {
            captureCount = retryCount
        }

    override val layout: LivenessMode?
        get() = livenessMode

    override var image: VideoRecordingOptions
        get() = qualityOptions
        set(image) {
            qualityOptions = image
        }

    /**
     * Setting timestamps replaces frameTimeout with a copy, so maxCapturesBeforeDelay is kept.
     */
    override var timestamps: List<Long>
        get() = frameTimeout.timeCaptureDelayArray
        set(timestamps) {
            frameTimeout = frameTimeout.copy(timeCaptureDelayArray = timestamps)
        }

    /**
     * Like timestamps, this copies frameTimeout so the delay list survives; both setters change
     * the object that equals compares.
     */
    override var frameCount: Int
        get() = frameTimeout.maxCapturesBeforeDelay
        set(frameCount) {
            frameTimeout = frameTimeout.copy(maxCapturesBeforeDelay = frameCount)
        }

    override var quality: CaptureQuality
        get() = captureQuality
        set(quality) {
            captureQuality = quality
        }

    override var distance: Double?
        get() = threshold
        set(distance) {
            threshold = distance!!
        }

    override var torchMode: Torch
        get() = torch
        set(torchMode) {
            torch = torchMode
        }

    /**
     * Becomes true once retryCount is set to any value other than -1, for example 0 or 3.
     */
    override val isReady: Boolean
        get() = captureCount != -1

    override fun dispatch(selector: Int, vararg args: Any?): Any? = uJ(selector, *args)

    companion object {}

    /**
     * Enum-like fields are compared by identity. threshold uses compareTo, which treats NaN as
     * equal to NaN and 0.0 as different from -0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LegacyFaceCaptureOptions
        return cropConfiguration == other.cropConfiguration &&
                captureCount == other.captureCount &&
                livenessMode === other.livenessMode &&
                captureQuality === other.captureQuality &&
                threshold.compareTo(other.threshold) == 0 &&
                qualityOptions == other.qualityOptions &&
                frameTimeout == other.frameTimeout &&
                camera === other.camera &&
                torch === other.torch &&
                overlay === other.overlay &&
                timeout == other.timeout &&
                options == other.options
    }

    /**
     * Starts at 62 plus the crop hash, then multiplies by 31 before each field. It covers exactly
     * the fields equals compares, so equal objects get equal hashes. Double.hashCode agrees with
     * the compareTo test on threshold.
     */
    override fun hashCode(): Int {
        var result = 62 + cropConfiguration.hashCode()
        result = 31 * result + captureCount
        result = 31 * result + camera.hashCode()
        result = 31 * result + torch.hashCode()
        result = 31 * result + overlay.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (livenessMode?.hashCode() ?: 0)
        result = 31 * result + captureQuality.hashCode()
        result = 31 * result + threshold.hashCode()
        result = 31 * result + qualityOptions.hashCode()
        result = 31 * result + frameTimeout.hashCode()
        return result
    }
}
