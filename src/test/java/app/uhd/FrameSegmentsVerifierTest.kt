package app.uhd

import app.frame.CaptureResolution
import kotlinx.coroutines.runBlocking
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import org.junit.Assert.assertFalse
import org.junit.Test

/** A camera frame passes only if pixels sampled from it differ: a uniform (blank or frozen) frame fails. */
class FrameSegmentsVerifierTest {

    private fun frame(fill: Int) = RTImage().apply {
        width = 1000
        height = 100
        data = ByteArray(width * height * 3) { fill.toByte() }.let { RTBuffer(it, it.size) }
    }

    @Test
    fun aUniformFrameFailsAfterAFrameOfAnotherColour() = runBlocking {
        val verifier = FrameSegmentsVerifier(CaptureResolution(1000, 100))

        assertFalse(verifier.verify(frame(0)))
        assertFalse(verifier.verify(frame(255)))
    }
}
