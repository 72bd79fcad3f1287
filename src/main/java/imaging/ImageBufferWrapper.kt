package imaging

import app.capture8.ImageConverters
import morpho.rt.imageconvert.Image

/**
 * An image of the Morpho image-convert SDK seen as an [ImageBuffer]: its pixel bytes (empty while it
 * holds none), stride, size, pixel format and resolution. ImageConverters.unwrapImage gives [image]
 * back.
 */
class ImageBufferWrapper(@JvmField val image: Image) : ImageBuffer {
    override var buffer: ByteArray
        get() = image.mBuffer?.data() ?: ByteArray(0)
        set(value) = image.setBuffer(value)
    override val stride: Int get() = image.mStride
    override val width: Int get() = image.mWidth
    override val height: Int get() = image.mHeight
    override val colorSpace: ImageFormat get() = ImageConverters.toPixelFormat(image.mColorSpace)
    override val resolution: Float get() = image.mResolutionDPI
}
