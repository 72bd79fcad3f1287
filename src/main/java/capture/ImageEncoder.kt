package capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.ImageFormat as AndroidImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import imaging.ImageFormat
import java.io.ByteArrayOutputStream

/**
 * Encodes a captured frame (its raw pixels in the given layout) as a JPEG image at a quality
 * between 0 and 1. A layout it cannot read gives null.
 */
object ImageEncoder {

    @JvmStatic
    fun encode(
        buffer: ByteArray,
        width: Int,
        height: Int,
        stride: Int,
        colorSpace: ImageFormat,
        @Suppress("UNUSED_PARAMETER") resolution: Float,
        quality: Float,
    ): ByteArray? {
        val jpegQuality = (quality.coerceIn(0f, 1f) * 100).toInt()
        val out = ByteArrayOutputStream()
        when (colorSpace) {
            ImageFormat.NV21 -> {
                val image = YuvImage(buffer, AndroidImageFormat.NV21, width, height, intArrayOf(stride, stride))
                if (!image.compressToJpeg(Rect(0, 0, width, height), jpegQuality, out)) return null
                return out.toByteArray()
            }
            else -> {
                val pixels = toArgb(buffer, width, height, stride, colorSpace) ?: return null
                val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) return null
                return out.toByteArray()
            }
        }
    }

    /**
     * A document frame's form (app.vision.ImageFrame): its rows hold no padding, and [rotation]
     * (degrees, clockwise) turns the encoded image upright.
     */
    @JvmStatic
    fun encode(
        format: ImageFormat,
        width: Long,
        height: Long,
        rotation: Int,
        resolution: Float,
        buffer: ByteArray,
        quality: Float,
    ): ByteArray? {
        val stride = if (format == ImageFormat.NV21) width.toInt() else 0
        val jpeg = encode(buffer, width.toInt(), height.toInt(), stride, format, resolution, quality) ?: return null
        if (rotation % 360 == 0) return jpeg
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return jpeg
        val turned = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height,
            Matrix().apply { postRotate(rotation.toFloat()) }, true)
        val out = ByteArrayOutputStream()
        if (!turned.compress(Bitmap.CompressFormat.JPEG, (quality.coerceIn(0f, 1f) * 100).toInt(), out)) return null
        return out.toByteArray()
    }

    // One ARGB pixel a point, read row by row with the given stride (in bytes).
    private fun toArgb(buffer: ByteArray, width: Int, height: Int, stride: Int, format: ImageFormat): IntArray? {
        val bytesPerPixel = when (format) {
            ImageFormat.Y8 -> 1
            ImageFormat.RGB24, ImageFormat.BGR24 -> 3
            ImageFormat.RGBA32 -> 4
            else -> return null
        }
        val rowLength = if (stride > 0) stride else width * bytesPerPixel
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * rowLength + x * bytesPerPixel
                fun at(k: Int) = buffer[i + k].toInt() and 0xff
                val (r, g, b) = when (format) {
                    ImageFormat.Y8 -> Triple(at(0), at(0), at(0))
                    ImageFormat.BGR24 -> Triple(at(2), at(1), at(0))
                    else -> Triple(at(0), at(1), at(2))
                }
                pixels[y * width + x] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return pixels
    }
}
