package commonmodules

/**
 * A value held as raw bytes; each subclass says how its text form maps to them.
 */
abstract class ScannedPage(val bytes: ByteArray) {

    /** A signed token, kept in its compact serialized form. */
    class Signed(val content: String) : ScannedPage(content.toByteArray())
}
