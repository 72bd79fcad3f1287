package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution
import video.FrameListener

internal class PreviewFrameHandler(
    private val frameListener: FrameListener?,
    private val session: FrameAnalyticsRecorder,
    private val engine: MscEngineWrapper,
) : CallbackBase(CallbackType.PREVIEW) {

    /**
     * Frames arrive only when the engine has image 198145 set; a null result skips both the frame
     * listener and the analytics recorder.
     */
    override fun Callback() {
        engine.getImage(198145)
            ?.let { image ->
                frameListener?.addFrame(image)
                // Resolution comes from each frame, so it follows the image the engine actually
                // delivered.
                val resolution = Resolution(image.width, image.height)
                session.onPreviewFrame(resolution, image)
            }
    }
}
