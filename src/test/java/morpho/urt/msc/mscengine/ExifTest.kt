package morpho.urt.msc.mscengine

import org.junit.Assert.assertEquals
import org.junit.Test

/** The still capture's EXIF reading (ExifPictureCallback hands the engine what CameraUtils\$Exif finds). */
class ExifTest {

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /** A JPEG with an APP1 Exif segment (little-endian TIFF): ISO 200 and an exposure time of 1/50 s. */
    private val jpeg = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 54) +
        "Exif".toByteArray() + bytes(0, 0) +
        bytes('I'.code, 'I'.code, 0x2A, 0x00, 8, 0, 0, 0) +
        bytes(2, 0) +
        bytes(0x27, 0x88, 3, 0, 1, 0, 0, 0, 200, 0, 0, 0) +
        bytes(0x9A, 0x82, 5, 0, 1, 0, 0, 0, 38, 0, 0, 0) +
        bytes(0, 0, 0, 0) +
        bytes(1, 0, 0, 0, 50, 0, 0, 0) +
        bytes(0xFF, 0xD9)

    @Test
    fun readsIsoAndExposureTimeFromTheCapturesExifSegment() {
        val exif = `CameraUtils$Exif`(null)

        exif.parse(jpeg)

        assertEquals(200.0, exif.iso, 0.0)
        assertEquals(0.02, exif.exposureTime, 1e-9)
        assertEquals(-1.0, exif.aperture, 0.0)
    }

    @Test
    fun aJpegWithoutExifLeavesEveryValueUnknown() {
        val exif = `CameraUtils$Exif`(null)

        exif.parse(bytes(0xFF, 0xD8, 0xFF, 0xD9))

        assertEquals(-1.0, exif.iso, 0.0)
        assertEquals(-1.0, exif.exposureTime, 0.0)
    }
}
