/*
 * Wraps a byte array; hashCode and toString read its contents, while equals hands the comparison
 * to the companion's contentEquals.
 */
package app.result

class JpegImage(val data: ByteArray) {
    override fun equals(other: Any?) = contentEquals(this.data, other)

    override fun hashCode() = data.contentHashCode()

    override fun toString(): String {
        // Lists every byte, so the string grows with the array's length.
        return "JpegImage(data=${data.contentToString()})"
    }

    companion object {
        fun wrap(array: ByteArray) = JpegImage(array)

        // Compares the wrapped arrays by reference, not by content
        fun contentEquals(array: ByteArray, other: Any?) = other is JpegImage && array == other.data
    }
}
