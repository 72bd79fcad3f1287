package app.capture.preview

import morpho.urt.msc.models.RTImage
import video2.VideoRecordingOptions

/**
 * Collects a capture's preview frames as image files while it is started (PreviewImageCollector).
 */
interface PreviewCollector {
    fun start()

    fun stop()

    fun setConfig(config: VideoRecordingOptions)

    fun getImages(): List<PreviewImage>

    /** Deletes the collected images' files. */
    fun clean()

    fun onImage(rtImage: RTImage)
}
