/*
 * Adapts a video2 generator from DefaultMediaProvider to VideoRecorder and maps its results to
 * app.video.result types. getState must run first, because it is the only place the generator is
 * created. Until it succeeds, start, addFrame, stop and configure do nothing and both
 * generateVideo calls report VideoRecordFailure. Each getState call replaces the generator, so
 * frames added to an earlier one can no longer be generated through this wrapper.
 */
package video

import app.video.result.VideoRecordFailure
import app.video.result.VideoRecordIdle
import app.video.result.VideoRecordInitFailure
import app.video.result.VideoRecordOutcome
import app.video.result.VideoRecordResult
import app.video.result.VideoRecordSuccess
import morpho.urt.msc.models.RTImage
import video2.DefaultMediaProvider
import video2.GenerationListener
import video2.VideoRecordingOptions

internal class AndroidVideoRecorderWrapper(private val mediaProvider: DefaultMediaProvider) : VideoRecorder {

    /**
     * This is null until getState succeeds, and null again after a failed getState.
     */
    private var recorder: video2.VideoGenerator? = null

    override fun start() {
        recorder?.start()
    }

    override fun addFrame(image: RTImage) {
        recorder?.addFrame(image)
    }

    override fun stop() {
        recorder?.stop()
    }

    override fun configure(options: VideoRecordingOptions) {
        recorder?.setOptions(options)
    }

    /**
     * Suspends for the generator's result, where success carries the output path and error carries
     * the exception message.
     */
    override suspend fun generateVideo(): VideoRecordOutcome {
        return when (recorder) {
            // With no generator, the failure is built with its default arguments.
            null -> VideoRecordFailure()
            else -> when (val result = recorder!!.getResult()) {
                is video2.SuccessResult -> VideoRecordSuccess(result.path)
                is video2.ErrorResult -> VideoRecordFailure(result.error.message)
            }
        }
    }

    /**
     * Results reach the caller's listener through an adapted GenerationListener instead of through
     * a return value.
     */
    override suspend fun generateVideo(listener: GenerateVideoListener) {
        when (recorder) {
            // Fails at once, with no progress call.
            null -> listener.onError(VideoRecordFailure())
            else -> recorder!!.generateWithListener(
                object : GenerationListener {
                    override fun onProgress(progress: Int) {
                        listener.onProgress(progress)
                    }

                    override fun onError(error: video2.GenerationException) {
                        listener.onError(VideoRecordFailure(error.message))
                    }

                    override fun onSuccess(path: String) {
                        listener.onSuccess(VideoRecordSuccess(path = path))
                    }
                }
            )
        }
    }

    override fun getState(): VideoRecordResult {
        // Any Throwable from creation, Errors included, is caught and leaves recorder null.
        recorder = try {
            mediaProvider.createVideoGenerator()
        } catch (throwable: Throwable) {
            null
        }

        // The result tells the caller whether later recording calls will reach a generator.
        return when (recorder) {
            null -> VideoRecordInitFailure()
            else -> VideoRecordIdle
        }
    }
}
