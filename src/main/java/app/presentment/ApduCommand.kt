package app.presentment

/**
 * A command APDU received by the NDEF tag emulator, in the ISO/IEC 7816-4 short form:
 * CLA INS P1 P2 [Lc data] [Le].
 */
class ApduCommand(val bytes: ByteArray) {
    val cla: Byte get() = bytes[0]
    val ins: Byte get() = bytes[1]
    val instruction: Byte get() = ins
    val p1: Byte get() = bytes[2]
    val p2: Byte get() = bytes[3]

    /** The Lc data bytes after the header; empty when the command carries none. */
    val data: ByteArray
        get() = if (bytes.size > 5) bytes.copyOfRange(5, minOf(bytes.size, 5 + (bytes[4].toInt() and 0xFF))) else ByteArray(0)
}
