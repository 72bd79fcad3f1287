/*
 * Recording contract whose wrapper implementation needs getState called first to create its
 * generator, after which generateVideo returns or reports the outcome.
 */
package video

import app.video.result.VideoRecordOutcome
import app.video.result.VideoRecordResult
import morpho.urt.msc.models.RTImage
import video2.VideoRecordingOptions

internal interface VideoRecorder {
    fun start()
    fun addFrame(image: RTImage)
    fun stop()
    fun configure(options: VideoRecordingOptions)
    /**
     * Returns the outcome directly, while the overload below delivers it through callbacks.
     */
    suspend fun generateVideo(): VideoRecordOutcome
    suspend fun generateVideo(listener: GenerateVideoListener)
    fun getState(): VideoRecordResult
}
