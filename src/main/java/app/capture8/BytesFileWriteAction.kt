package app.capture8

import app.loader.RandomSource3
import java.io.FileOutputStream

class BytesFileWriteAction(
    private val owner: LowLevelLogger,
    private val bytes: ByteArray,
) : () -> Unit {

    override fun invoke() { dispatch(90120) }

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        5979 -> {
            // Append mode: bytes are added to the end of matchingFile rather than replacing it.
            val out = FileOutputStream(owner.matchingFile, true)
            out.write(bytes)
            out.flush()
            // The stream is not closed if write throws.
            out.close()
        }
        else -> null
    }
}
