package simpleimage

import imaging.ImageBuffer
import imaging.ImageFormat

/**
 * A plain image with no biometric location or modality: its pixel (or encoded) bytes with their row
 * stride, size, format and resolution. image.convert.ImageConverter hands its flipped, rotated and
 * compressed images back in this form when it was given one.
 */
open class SimpleImage(
    override var buffer: ByteArray,
    override val stride: Int,
    override val width: Int,
    override val height: Int,
    override val colorSpace: ImageFormat,
    override val resolution: Float,
) : ImageBuffer {
    constructor(image: ImageBuffer) : this(
        image.buffer,
        image.stride,
        image.width,
        image.height,
        image.colorSpace,
        image.resolution,
    )
}
