/*
 * Saves camera preview frames as JPEG files in one directory while capture is on, and keeps a list
 * of their metadata. The constructor clears the directory and removes sibling directories. start
 * resets the list and turns capture on. onImage encodes each frame on an IO coroutine, shrinking
 * it when it is wider than the configured width, and getImages returns a snapshot. stop cancels
 * the shared scope, so encodes still pending are dropped.
 */
package app.capture.preview

import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import morpho.rt.imageconvert.MorphoImageConvert
import morpho.rt.imageconvert.SamplingAlgoType
import morpho.urt.msc.models.RTImage
import app.crop.compressToJpg
import app.crop.toImage
import app.crop.writeBytes
import video2.VideoRecordingOptions

class PreviewImageCollector(
    private val directory: File, config: VideoRecordingOptions
) : PreviewCollector {
    /**
     * Read inside each encode coroutine when it runs, so a setConfig call between onImage and
     * encoding already applies to that frame.
     */
    private var config: VideoRecordingOptions
    private var capturing = false
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Synchronized wrapper, so adds from IO coroutines and the copy in getImages lock the same
     * monitor.
     */
    private var images: MutableList<PreviewImage> = Collections.synchronizedList(arrayListOf())

    init {
        if (!directory.exists()) {
            throw IllegalArgumentException("Directory $directory does not exist")
        }
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        directory.listFiles()?.forEach { f ->
            f.delete()
        }
        // Remove the sibling directories left over from earlier sessions
        val parentDirectory = directory.parentFile
        parentDirectory?.listFiles()?.forEach { f ->
            if (f.name != directory.name) {
                f.listFiles()?.forEach { inFile ->
                    inFile.delete()
                }
                f.delete()
            }
        }
        this.config = config
    }

    override fun stop() {
        scope.cancel()
        capturing = false
    }

    override fun start() {
        // A new list, not a cleared one, so files from earlier runs stay on disk unless clean has
        // run.
        images = Collections.synchronizedList(arrayListOf())
        capturing = true
    }

    override fun setConfig(config: VideoRecordingOptions) {
        this.config = config
    }

    override fun getImages(): List<PreviewImage> {
        // A copy, as frames are still added from other threads while capturing.
        return synchronized(images) { images.toList() }
    }

    override fun clean() {
        // Deletion runs on the IO scope, so getImages called straight after clean may still return
        // the old entries.
        scope.launch {
            synchronized(images) {
                images.forEach {
                    if (it.file.exists()) {
                        it.file.delete()
                    }
                }
                images.clear()
            }
        }
    }

    override fun onImage(rtImage: RTImage) {
        if (capturing) {
            val time = System.currentTimeMillis()
            val fileName = "$time.jpeg"
            val file = File(directory, fileName)
            // width and height record the source frame, not the resized output.
            val image = PreviewImage(
                file = file, timestamp = time, width = rtImage.width, height = rtImage.height
            )
            scope.launch {
                // The coroutine may start only after stop has cancelled the scope, in which case
                // the frame is skipped.
                if (isActive) {
                    // Only the width is compared, so a frame that is narrow but tall is encoded
                    // without resizing.
                    val imageArray = if (rtImage.width > config.width) {
                        val maxSide = config.width
                        val compression = config.compressionRate
                        require(maxSide != 0) { "maxSideLengthInPixels is 0" }
                        require(compression in 1..100) { "compression should be in range from 0 to 100." }
                        try {
                            // Fit the longer side into maxSide, keeping the aspect ratio
                            val ratio = rtImage.width.toFloat() / rtImage.height
                            val width: Int
                            val height: Int
                            // Example: a 1920x1080 frame with width 1280 gives ratio 1.78, so
                            // 1280x720; a 1080x1920 frame with width 720 gives ratio 0.5625, so
                            // 405x720.
                            if (ratio > 1.0f) {
                                width = maxSide
                                height = (maxSide / ratio).toInt()
                            } else {
                                width = (maxSide * ratio).toInt()
                                height = maxSide
                            }
                            MorphoImageConvert.RAWToJPG(
                                MorphoImageConvert.DoResize(
                                    toImage(rtImage), width, height, SamplingAlgoType.LI_SAT_NEAREST
                                ),
                                compression
                            )
                        } catch (e: morpho.rt.imageconvert.Exception) {
                            // Converter errors are rethrown as a plain Exception that keeps the
                            // same message.
                            throw Exception(e.message)
                        }
                    } else {
                        // Frames no wider than the limit keep their size but still use the
                        // configured compression rate.
                        compressToJpg(rtImage, compression = config.compressionRate)
                    }
                    file.writeBytes(imageArray)
                    // Added only after writeBytes returns, so listed entries point to files that
                    // are already written.
                    images.add(image)
                }
            }
        }
    }
}
