package app.result

/*
 * The encodings of EncodingUtils.kt in the form of plain calls, bytesToString(bytes), as their
 * callers write them.
 */

fun bytesToString(bytes: ByteArray): String = bytes.bytesToString()

fun bytesToHex(bytes: ByteArray): String = bytes.bytesToHex()

fun decodeString(text: String): ByteArray = text.decodeBase64()

object Misc {
    @JvmStatic
    fun bytesToString(bytes: ByteArray): String = bytes.bytesToString()
}
