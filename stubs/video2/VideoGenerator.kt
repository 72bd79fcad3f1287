package video2

import java.io.File
import morpho.urt.msc.models.RTImage

/*
 * Stand-in for the capture SDK's video generator (it encodes the capture's camera frames into a
 * video file with the device's hardware encoder; no registry serves it). It takes the frames of
 * a recording between start() and stop() like the SDK does, but it has no encoder: generating
 * the video always ends in a GenerationFailedException, as the SDK's generator does on a device
 * whose encoder cannot be opened. Nothing is written into the provider's directory.
 */

/** Makes the video generators that write a capture's frames as a video into [directory]. */
class DefaultMediaProvider(val directory: File, val options: VideoRecordingOptions) {
    fun createVideoGenerator(): VideoGenerator = VideoGenerator(directory, options)
}

/** Receives the progress and the one outcome of a video generation. */
interface GenerationListener {
    fun onProgress(progress: Int)
    fun onError(error: GenerationException)
    fun onSuccess(path: String)
}

open class GenerationException(message: String?) : Exception(message)

class GenerationFailedException(message: String?) : GenerationException(message)

/** A recording started while one is already running (the finger capture's restart catches it). */
class AlreadyStartedException(message: String?) : GenerationException(message)

/** The outcome of a generation: the video file's path, or the error that stopped it. */
sealed class GenerationResult

class SuccessResult(val path: String) : GenerationResult()

class ErrorResult(val error: GenerationException) : GenerationResult()

class VideoGenerator(private val directory: File, private var options: VideoRecordingOptions) {

    private var recording = false
    private var frames = 0

    fun setOptions(options: VideoRecordingOptions) {
        this.options = options
    }

    fun start() {
        frames = 0
        recording = true
    }

    /** Frames count only while recording. */
    fun addFrame(image: RTImage) {
        if (recording) frames++
    }

    fun stop() {
        recording = false
    }

    fun getResult(): GenerationResult = ErrorResult(failure())

    fun generateWithListener(listener: GenerationListener) {
        listener.onError(failure())
    }

    private fun failure() = GenerationFailedException(
        if (frames == 0) "No frames recorded" else "No ${options.mimeType} encoder on this device"
    )
}
