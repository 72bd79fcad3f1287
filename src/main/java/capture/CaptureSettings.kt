package capture

import capture2.Cr2dConfig
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import liveness.CaptureQuality
import liveness.LivenessMode
import capture2.CaptureOptions
import video.recording.VideoRecordingOptions

/**
 * Session settings for a capture: image recording options, distance, torch, frame count, quality,
 * timestamps and result settings.
 */
interface CaptureSettings : CaptureOptions {

    var image: VideoRecordingOptions

    var distance: Double?

    var torchMode: Torch

    var frameCount: Int

    var quality: CaptureQuality

    var retryCount: Int

    /**
     * The timestamps list must not be null.
     */
    var timestamps: List<Long>

    val layout: LivenessMode?

    val resultSettings: Cr2dConfig

    val isReady: Boolean

    override fun dispatch(selector: Int, vararg args: Any?): Any?
}
