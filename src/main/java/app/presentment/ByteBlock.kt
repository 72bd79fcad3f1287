/*
 * Wraps byte arrays so that blocks compare and hash by content, even across the two kinds.
 * RawBlock prints its bytes as a string, and HexBlock keeps and prints its hex source.
 */
package app.presentment

sealed class ByteBlock(val bytes: ByteArray) {
    class RawBlock(bytes: ByteArray) : ByteBlock(bytes) {
        override fun toString(): String {
            return String(bytes)
        }
    }

    /**
     * Hex that fails to convert gives an empty block.
     */
    class HexBlock(val text: String) : ByteBlock(HexUtil.hexToBytes(text) ?: ByteArray(0)) {
        override fun toString(): String {
            return text
        }
    }

    override fun equals(other: Any?): Boolean {
        return (other as? ByteBlock)?.bytes.contentEquals(this.bytes)
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }
}
