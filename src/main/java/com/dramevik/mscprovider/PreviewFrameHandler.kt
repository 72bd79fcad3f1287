package com.dramevik.mscprovider

import video.VideoRecorder

internal class PreviewFrameHandler(
    private val frameListener: VideoRecorder?,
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
                // The recorder takes the frame's resolution from each frame, so it follows the image
                // the engine actually delivered.
                session.onFrame(image)
            }
    }
}
