package com.dortavan.eid.utils.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import app.log3.LoggerFactory
import java.util.EnumMap

/**
 * A base class for creating barcodes. See [Code128Barcode], [Pdf417Barcode], and [QrCodeBarcode]
 * for specific barcode formats.
 *
 * Creates a [Barcode] with the necessary hints for rendering it to a [Bitmap].
 *
 * @param value the content to encode in the barcode
 * @property bitmap a [Bitmap] object created from [content]
 * @property width the width of the [Bitmap] object
 * @property height the height of the [Bitmap] object
 */
abstract class Barcode(value: String) {
    private val content: String
    private val log by LoggerFactory.DEFAULT.logger()
    protected lateinit var format: BarcodeFormat
    private var rotation = 0f
    var width = 100
    var height = 100
    private var color = Color.BLACK
    var hints = EnumMap<EncodeHintType, Any?>(EncodeHintType::class.java)

    init {
        this.content = value
        // Zero margin removes the quiet zone around the barcode, so the bitmap holds only the code
        // itself.
        hints[EncodeHintType.MARGIN] = 0
    }

    /**
     * Sets the foreground color of the generated barcodes.
     * @return This object, for call chaining.
     */
    fun withColor(color: Int): Barcode {
        this.color = color
        return this
    }

    private var rendered: Bitmap? = null

    /** The bitmap of the barcode; the first read renders it ([renderBitmap]). */
    var bitmap: Bitmap
        get() = rendered ?: renderBitmap()
        private set(value) {
            rendered = value
        }

    /**
     * Generates a [Bitmap] and returns it.
     *
     * @return the [Bitmap] to display
     *
     * @throws RuntimeException if an error occurs while generating the bitmap
     */
    fun renderBitmap(): Bitmap {
        log.debug("Generating barcode with contents: $content, format: $format, hints: $hints")

        log.debug("Trying to create barcode bitmap now")
        val matrix = try {
            MultiFormatWriter().encode(
                content,
                format,
                width,
                height,
                hints
            )
        } catch (error: Exception) {
            log.debug("Failed to render barcode: $error")
            throw RuntimeException("Unable to generate bitmap", error)
        }

        val widthPixels = matrix.width
        val heightPixels = matrix.height
        // One ARGB value per module, row-major; e.g. a 300x100 matrix needs 30000 ints.
        val pixels = IntArray(widthPixels * heightPixels)

        for (
        y in 0 until heightPixels
        ) {
            val offset = y * widthPixels
            for (x in 0 until widthPixels) {
                // Unset modules are 0, which is fully transparent in ARGB_8888, so the background
                // shows through rather than being white.
                pixels[x + offset] = if (matrix.get(x, y)) color else 0
            }
        }
        bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
        // Stride is the row length, matching the row-major layout of pixels, e.g. 300x100 uses
        // stride 300.
        bitmap.setPixels(pixels, 0, widthPixels, 0, 0, widthPixels, heightPixels)
        // Skipping the extra bitmap when unrotated avoids a second allocation.
        if (rotation != 0f) {
            val matrix = Matrix()
            matrix.postRotate(rotation)
            // Rotation by a non-multiple of 90 degrees grows the bitmap to fit the rotated bounds,
            // and filtering smooths the edges.
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
            )
        }
        return bitmap
    }

    fun getWidth2(): Int {
        return width
    }

    fun getHeight2(): Int {
        return height
    }

    val format2: BarcodeFormat
        get() = format

    val rotation2: Float
        get() = rotation

    fun getColor(): Int {
        return color
    }

    /**
     * Sets the foreground color of the generated barcodes.
     */
    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Set the rotation of this barcode, by the given value in degrees.
     * @return This object for call chaining.
     */
    fun withRotation(degrees: Float): Barcode {
        this.rotation = degrees
        return this
    }

    /**
     * Set the rotation of this barcode, by the given value in degrees.
     */
    fun setRotation(rotation: Float) {
        this.rotation = rotation
    }
}
