package app.packet

/**
 * One BLE write of an ISO/IEC 18013-5 message: a leading request code (0x01 more to come, 0x00
 * last part) followed by a part of the message.
 */
class Packet private constructor(val requestCode: ByteArray?, val payload: ByteArray?) {

    /** The payload's size in bytes. */
    fun length(): Int = payload?.size ?: 0

    fun toByteArray(): ByteArray = (requestCode ?: ByteArray(0)) + (payload ?: ByteArray(0))

    /** Reads a received write (the same as Builder.parse). */
    class Parser {
        fun parse(bytes: ByteArray?): Packet = Builder().parse(bytes)
    }

    class Builder {
        fun build(payload: ByteArray, requestCode: ByteArray): Packet = Packet(requestCode, payload)

        /** Splits a received write into its code byte and payload; an empty write has neither. */
        fun parse(bytes: ByteArray?): Packet {
            if (bytes == null || bytes.isEmpty()) return Packet(null, null)
            return Packet(bytes.copyOfRange(0, 1), bytes.copyOfRange(1, bytes.size))
        }
    }
}
