package app.vision

import android.graphics.BitmapFactory
import imaging.ImageFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A captured document frame encodes as a JPEG turned upright by its rotation. */
@RunWith(RobolectricTestRunner::class)
class ImageFrameTest {

    @Test
    fun encodesTheFrameTurnedByItsRotation() {
        val width = 4
        val height = 2
        val rgb = ByteArray(width * height * 3) { 0x7f }
        val upright = ImageFrame(rgb, 0, width, height, ImageFormat.RGB24, 1f).encode(0.7f)
        val turned = ImageFrame(rgb, 90, width, height, ImageFormat.RGB24, 1f).encode(0.7f)

        val a = BitmapFactory.decodeByteArray(upright, 0, upright.size)
        val b = BitmapFactory.decodeByteArray(turned, 0, turned.size)
        assertEquals(listOf(width, height), listOf(a.width, a.height))
        assertEquals(listOf(height, width), listOf(b.width, b.height))
    }
}
