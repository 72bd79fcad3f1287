package pdf417.detector

import org.junit.Assert.assertEquals
import org.junit.Test
import pdf417.PatternTable

class PatternDecoderTest {
    /** The eight bar and space widths of a 17-module pattern, highest bit first. */
    private fun widths(symbol: Int, scale: Int): IntArray {
        val runs = IntArray(8)
        var run = 0
        var previous = 1
        for (bit in 16 downTo 0) {
            val current = (symbol shr bit) and 1
            if (current != previous) { run++; previous = current }
            runs[run] += scale
        }
        return runs
    }

    @Test
    fun barWidthsDecodeToTheirCodeword() {
        val symbol = PatternTable.codewordPatterns[1234]
        assertEquals(symbol, PatternDecoder.decodeBarPattern(widths(symbol, 3)))
    }

    @Test
    fun distortedWidthsFallBackToTheClosestPattern() {
        val symbol = PatternTable.codewordPatterns[77]
        val distorted = widths(symbol, 10).also { it[0] += 4 }
        assertEquals(symbol, PatternDecoder.decodeBarPattern(distorted))
    }
}
