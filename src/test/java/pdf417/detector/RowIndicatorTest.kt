package pdf417.detector

import com.google.zxing.ResultPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The row indicator columns of a PDF417 barcode: the metadata they carry, and the codewords that disagree with it. */
class RowIndicatorTest {
    // Image rows 0..9; barcode row r is read at image row r.
    private fun indicator(isLeft: Boolean, values: Map<Int, Int>): RowIndicator {
        val box = BoundingBox(ResultPoint(0f, 0f), ResultPoint(0f, 9f), ResultPoint(10f, 0f), ResultPoint(10f, 9f))
        return RowIndicator(box, isLeft).apply {
            values.forEach { (row, value) -> codewords[row] = Codeword(value, row) }
        }
    }

    @Test
    fun leftIndicatorGivesMetadataAndDropsCodewordsThatDisagree() {
        // 5 columns, 10 + 2 rows, error correction level 1: row 0 carries (10 - 1) / 3, row 1 carries
        // 1 * 3 + 2, row 2 carries 5 - 1; row 4 says level 2 with a lower part of 1.
        val left = indicator(true, mapOf(0 to 3, 1 to 5, 2 to 4, 3 to 33, 4 to 37, 7 to 65))

        val metadata = left.createDetectionResult()

        assertEquals(5, metadata.columnCount)
        assertEquals(12, metadata.rowCount)
        assertEquals(1, metadata.errorCorrectionLevel)
        assertNull(left.codewords[4])
        assertNotNull(left.codewords[7])
    }

    @Test
    fun rightIndicatorReadsTheFieldsTwoRowsOn() {
        val right = indicator(false, mapOf(0 to 4, 1 to 3, 2 to 5))

        val metadata = right.createDetectionResult()

        assertEquals(5, metadata.columnCount)
        assertEquals(12, metadata.rowCount)
        assertEquals(1, metadata.errorCorrectionLevel)
    }

    @Test
    fun indicatorWithAFieldMissingGivesNoMetadata() {
        assertNull(indicator(true, mapOf(0 to 3, 1 to 5)).createDetectionResult())
    }
}
