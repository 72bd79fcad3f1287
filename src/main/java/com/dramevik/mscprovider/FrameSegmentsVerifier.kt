package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.Resolution
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import morpho.urt.msc.models.RTImage
import kotlin.random.Random

/**
 * Detects frozen or uniform frames by sampling 1002-byte runs of pixel data at the expected
 * resolution.
 */
class FrameSegmentsVerifier(
    val expectedResolution: Resolution,
    val segmentCollector: FrameList,
    val dispatcher: CoroutineDispatcher
) : ImageAnalyzer {

    /**
     * Uses a fresh collector, so sampling starts empty.
     */
    constructor(expectedResolution: Resolution) : this(expectedResolution, FrameList(), Dispatchers.Default)

    // Samples 10 segments of this frame into the emptied collector and reports
    // whether any sampled pixel differs from the first sampled pixel.
    override suspend fun checkFrame(image: RTImage): Boolean {
        // A frame of any other size fails the check without sampling.
        return if (image.width == expectedResolution.width && image.height == expectedResolution.height) {
            withContext(dispatcher) {
                val bytes = image.getData().data
                val chosenSegments = segmentCollector.segments
                chosenSegments.clear()

                repeat(10) {
                    while (true) {
                        // Tries random starts until one fits; loops forever once no free aligned
                        // start remains in the frame.
                        val start = Random.nextInt(0, bytes.size)
                        val end = start + 1002

                        // A start is rejected when it lies within 1002 bytes of an existing segment's start
                        val overlapsWithExisting = chosenSegments.any {
                            (start > it.start && start < it.end) ||
                                (it.start < start && it.start + 1002 >= start) ||
                                (it.start > start && it.start - 1002 <= start)
                        }

                        // Start must be divisible by 3 so each 3-byte chunk lines up with a pixel;
                        // 1002 bytes gives exactly 334 pixels.
                        if (end <= bytes.size && !overlapsWithExisting && start % 3 == 0) {
                            val pixels = bytes
                                .asList()
                                .subList(start, end)
                                .chunked(3)
                                .map { Pixel(it.toByteArray()) }

                            chosenSegments.add(
                                Segment(
                                    start = start,
                                    end = end,
                                    pixels = pixels
                                )
                            )
                            break
                        }
                    }
                }

                // True as soon as any sampled pixel differs from the first pixel stored, so
                // an all-one-colour frame gives false.
                chosenSegments
                    .flatMap { it.pixels }
                    .any {
                        !it.data.contentEquals(
                            chosenSegments.first().pixels.first().data
                        )
                    }
            }
        } else {
            false
        }
    }
}
