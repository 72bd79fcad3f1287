/*
 * Upper-case hex digits indexed by nibble value 0 to 15.
 */
package cbor

object Hex {
    @JvmField
    val HEX_DIGITS =
        "0123456789ABCDEF".toCharArray()
}
