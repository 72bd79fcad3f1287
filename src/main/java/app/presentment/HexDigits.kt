/*
 * Holds the uppercase hex digit table and maps a hex character, in either case, to 0–15.
 */
package app.presentment

object HexDigits {
    @JvmField
    val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    fun hexValue(c: Char): Int = c.digitToIntOrNull(16)
        ?: throw RuntimeException("Invalid Hexadecimal Character: $c")
}
