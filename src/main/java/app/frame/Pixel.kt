/*
 * Wraps a pixel's raw bytes and compares them by content rather than array identity, so equal
 * pixels also hash alike.
 */
package app.frame

data class Pixel(
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Pixel

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int = data.contentHashCode()
}
