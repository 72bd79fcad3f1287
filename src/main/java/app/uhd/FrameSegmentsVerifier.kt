/*
 * Decides whether a captured frame holds real image content. After checking the frame size, it
 * samples ten random, non-overlapping, pixel-aligned byte runs and accepts the frame only if some
 * sampled pixel differs from the first one. The sampling runs on the injected dispatcher. The
 * SegmentCreator instance keeps the sampled segments between steps, so its list is cleared at the
 * start of each check.
 */
package app.uhd

import app.frame.CaptureResolution
import app.verify.FrameSegment
import app.verify.SegmentData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import morpho.urt.msc.models.RTImage
import kotlin.random.Random

class FrameSegmentsVerifier(
    private val expectedResolution: CaptureResolution,
    private val segmentCreator: SegmentCreator = SegmentCreator(
        bytesPerPixel = 3,
        segmentSize = SEGMENT_SIZE
    ),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : FrameVerifier {

    override suspend fun verify(frame: RTImage): Boolean {
        // A size mismatch rejects the frame without reading any bytes.
        if (frame.width != expectedResolution.width || frame.height != expectedResolution.height) {
            return false
        }

        return withContext(dispatcher) {
            checkFrame(frame)
        }
    }

    private fun checkFrame(frame: RTImage): Boolean {
        val data = frame.data.data
        segmentCreator.apply {
            // Each segment must split into whole pixels: 1002 bytes at 3 bytes per pixel gives 334
            // pixels.
            require(segmentSize % bytesPerPixel == 0)
            segments.clear()

            repeat(SEGMENTS_TO_CHECK) {
                var startIdx = Random.nextInt(0, data.size)

                // Draws a new start until it is pixel-aligned, the run fits inside the data, and
                // it overlaps no earlier sample. With 3000 bytes, a start of 1998 fits exactly,
                // while 1999 is not aligned.
                while (startIdx % bytesPerPixel != 0 || (startIdx + segmentSize) > data.size || segments.any {
                        containsIndex(
                            startIdx,
                            it
                        )
                    }) {
                    startIdx = Random.nextInt(0, data.size)
                }

                val endIdx = startIdx + segmentSize
                val bytes = data.asList().subList(startIdx, endIdx).toByteArray()
                val pixels = ArrayList<SegmentData>()
                for (i in bytes.indices step bytesPerPixel) {
                    pixels.add(SegmentData(bytes.copyOfRange(i, i + bytesPerPixel)))
                }
                segments.add(
                    FrameSegment(
                        startIndex = startIdx,
                        endIndex = endIdx,
                        segments = pixels
                    )
                )
            }

            // A uniform frame, such as an all-black one, makes every sampled pixel equal this one
            // and is rejected.
            val first = segments.first().segments.first().bytes

            // The frame is accepted only if the sampled pixels are not all identical.
            return !segments.flatMap { it.segments }.all {
                it.bytes.contentEquals(first)
            }
        }
    }

    companion object {
        private const val SEGMENT_SIZE = 1002
        private const val SEGMENTS_TO_CHECK = 10
    }
}
