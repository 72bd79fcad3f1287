package commonmodules

/**
 * A value held as raw bytes; each subclass says how its text form maps to them.
 */
abstract class ScannedPage(val bytes: ByteArray) {

    /** A signed token; its bytes are the compact serialized form. */
    class Signed(serialized: String) : ScannedPage(serialized.toByteArray()) {
        val content: ByteArray get() = bytes
    }

    /** An image's own bytes, as drawn or captured (the Real ID signature's PNG). */
    class Image(bytes: ByteArray) : ScannedPage(bytes) {
        companion object {
            fun fromBytes(bytes: ByteArray): Image = Image(bytes)
        }
    }

    /** Reads a value's hex text form (image data the mDL carries as hex). */
    class Decoder(private val hex: String) {
        fun parse(): ScannedPage = HexValue(hex)
    }

    /** The raw bytes, as the hex [Decoder]'s callers read them. */
    fun bytes(): ByteArray = bytes
}
