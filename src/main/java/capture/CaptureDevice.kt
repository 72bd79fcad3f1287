package capture

import capture.view.ServerCertificates
import capture2.CaptureOptions
import capture2.Cr2dConfig
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import liveness.CaptureQuality
import liveness.LivenessMode
import video.recording.VideoRecordingOptions

@Deprecated(
    "Deprecated since release 4.35.0. We highly recommend you to read " +
            "the documentation for the details of the new way of integration. " +
            "See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/"
)
/**
 * Device-level capture options: torch, timeout, and the recording, quality and result settings.
 * Every getter except the status code (the timeout set by setTimeout) can return null.
 */
public interface CaptureDevice : CaptureOptions {

    public fun getTorch(): Torch?

    public fun setTorch(torch: Torch?)

    public fun setCaptureConfig(config: VideoRecordingOptions?)

    public fun setCaptureState(state: CaptureQuality?)

    public fun getQualityResult(): LivenessMode?

    public fun getFrameState(): Cr2dConfig?

    public fun getStatusCode(): Int

    /**
     * The unit and range of the timeout are not set by this interface.
     */
    public fun setTimeout(timeout: Int)

    public fun getCaptureConfig(): VideoRecordingOptions?

    public fun getCaptureState(): CaptureQuality?

    override fun dispatch(i: Int, vararg o: Any): Any?

    public fun getCaptureResult(): ServerCertificates?
}
