package commonmodules

/**
 * A value held as raw bytes; each subclass says how its text form maps to them.
 */
abstract class ScannedPage(val bytes: ByteArray) {

    /** A signed token; its bytes are the compact serialized form. */
    class Signed(serialized: String) : ScannedPage(serialized.toByteArray()) {
        val content: ByteArray get() = bytes
    }
}
