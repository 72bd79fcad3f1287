@file:JvmName("Coordinates")

package registration

/**
 * A P-256 point coordinate as its fixed 32 bytes: BigInteger.toByteArray's sign byte is dropped and a
 * shorter value is padded with leading zeros, as the uncompressed point (0x04 || X || Y) needs.
 */
fun normalizeCoordinate(bytes: ByteArray): ByteArray = when {
    bytes.size > COORDINATE_SIZE -> bytes.copyOfRange(bytes.size - COORDINATE_SIZE, bytes.size)
    bytes.size < COORDINATE_SIZE -> ByteArray(COORDINATE_SIZE - bytes.size) + bytes
    else -> bytes
}

private const val COORDINATE_SIZE = 32
