package app.util

/**
 * Writes bytes for logs and toString output: lower-case hex, or "null" for no bytes.
 */
object ByteArrayFormatter {
    fun format(bytes: ByteArray?): String =
        bytes?.joinToString("") { String.format("%02x", it.toInt() and 0xff) } ?: "null"
}
