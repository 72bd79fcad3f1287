package crypto

import java.math.BigInteger

/**
 *  Extension function that converts a [BigInteger] to a byte array of even length.
 *
 *  When [BigInteger.toByteArray] yields an odd number of bytes, a leading zero byte is removed
 *  if present; otherwise a zero byte is prepended.
 *
 *  @return  A byte array containing the big-endian representation of this [BigInteger] with an even length.
 */
internal fun BigInteger.toUnsignedBytes(): ByteArray {
    var bytes = this.toByteArray()
    // Odd length: drop a leading zero byte, otherwise prepend one
    if (bytes.size % 2 == 1) {
        bytes = if (bytes[0] == 0.toByte()) {
            bytes.copyOfRange(1, bytes.size)
        } else {
            byteArrayOf(0x0) + bytes
        }
    }
    return bytes
}
