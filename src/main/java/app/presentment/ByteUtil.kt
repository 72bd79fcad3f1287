package app.presentment

object ByteUtil {
    /** [value] as [size] big-endian bytes, e.g. 300 in two bytes gives 01 2C. */
    fun toBytes(value: Int, size: Int): ByteArray = ByteArray(size) { i -> (value shr (8 * (size - 1 - i))).toByte() }
}
