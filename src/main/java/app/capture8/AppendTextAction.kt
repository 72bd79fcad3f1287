package app.capture8

import app.loader.RandomSource3
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class AppendTextAction(
    private val owner: LowLevelLogger,
    private val text: String,
) : () -> Unit {

    override fun invoke() { dispatch(323845) }

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        5979 -> {
            // Opens in append mode, so each call adds text after the existing log content.
            val out = FileOutputStream(owner.lowLevelLogFile, true)
            val writer = OutputStreamWriter(out, StandardCharsets.UTF_8)
            writer.append(text)
            // Closing the writer flushes its buffered UTF-8 bytes to the stream before the stream
            // is closed.
            writer.close()
            out.flush()
            out.close()
        }
        else -> null
    }
}
