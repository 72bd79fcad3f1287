/*
 * Holds face capture settings as mutable fields that are read and written through the
 * CaptureDevice getters and setters. An instance can copy every value except the torch from
 * another CaptureDevice, or it can be built from a Cr2dConfig or a LivenessMode plus
 * ServerCertificates, with the other fields keeping their defaults. Setters that take a nullable
 * value throw NullPointerException on null.
 */
package capture2

import capture.CaptureDevice
import capture.view.ServerCertificates
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import liveness.CaptureQuality
import liveness.LivenessMode
import java.util.Objects
import video.recording.VideoRecordingOptions

@Deprecated("Deprecated since release 4.35.0. We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.example/capture-sdk/android/release-notes/")
class FaceCaptureOptions : DefaultCaptureSettings, CaptureDevice {
    private var faceDetector: Cr2dConfig = PathCr2dConfig(2)
    /**
     * Starts at -1, the same value that defaultValue() returns. setTimeout writes it and
     * getStatusCode reads it.
     */
    private var numAttempts: Int = -1
    private var qualityFilter: LivenessMode
    private var captureResult: CaptureQuality = CaptureQuality.HIGH
    private var roi: VideoRecordingOptions = VideoRecordingOptions()
    private var cameraFocus: ServerCertificates = ServerCertificates("", emptyList())
    private var cameraFlash: Torch = Torch.OFF

    /**
     * Each !! throws if the source returns null. The torch is not copied and stays OFF.
     */
    constructor(captureState: CaptureDevice) : super(captureState) {
        faceDetector = captureState.getFrameState()!!
        numAttempts = captureState.getStatusCode()
        qualityFilter = captureState.getQualityResult()!!
        captureResult = captureState.getCaptureState()!!
        roi = captureState.getCaptureConfig()!!
        cameraFocus = captureState.getCaptureResult()!!
    }

    /**
     * With this constructor, the liveness mode is always ACTIVE.
     */
    constructor(cr2dConfiguration: Cr2dConfig, serverCertificates: ServerCertificates) : super() {
        cameraFocus = serverCertificates
        qualityFilter = LivenessMode.ACTIVE
        faceDetector = cr2dConfiguration
    }

    /**
     * faceDetector keeps its PathCr2dConfig(2) default.
     */
    constructor(faceLivenessMode: LivenessMode, serverCertificates: ServerCertificates) : super() {
        cameraFocus = serverCertificates
        qualityFilter = faceLivenessMode
    }

    companion object {
        @JvmStatic
        fun defaultValue(): Int = -1
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = uJ(i, *o)

    override fun setTorch(cameraFlash: Torch?) {
        this.cameraFlash = cameraFlash!!
    }

    override fun getTorch(): Torch {
        return this.cameraFlash
    }

    /**
     * The timeout is stored in the same field that getStatusCode returns.
     */
    override fun setTimeout(timeout: Int) {
        this.numAttempts = timeout
    }

    override fun getStatusCode(): Int {
        return this.numAttempts
    }

    override fun getFrameState(): Cr2dConfig {
        return this.faceDetector
    }

    override fun getQualityResult(): LivenessMode {
        return this.qualityFilter
    }

    override fun getCaptureState(): CaptureQuality {
        return this.captureResult
    }

    override fun setCaptureState(captureResult: CaptureQuality?) {
        this.captureResult = captureResult!!
    }

    override fun setCaptureConfig(roi: VideoRecordingOptions?) {
        this.roi = roi!!
    }

    override fun getCaptureConfig(): VideoRecordingOptions {
        return this.roi
    }

    override fun getCaptureResult(): ServerCertificates {
        return this.cameraFocus
    }

    /** The seed the server gave for the capture's challenge; null when it gave none. */
    private var seed: Int? = null

    fun setSeed(seed: Int) {
        this.seed = seed
    }

    /**
     * Sums three hashes, so their order does not matter and overflow wraps around.
     * Objects.hashCode gives 0 for a null part, so two null parts plus a part hashing to 5 give 5.
     */
    override fun hashCode(): Int {
        var h = 0
        h += Objects.hashCode(getTimeout())
        h += Objects.hashCode(this.faceDetector.mode)
        h += Objects.hashCode(this.faceDetector.size)
        return h
    }
}
