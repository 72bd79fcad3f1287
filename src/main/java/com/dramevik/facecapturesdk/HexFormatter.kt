/*
 * Formats a byte as two lowercase hex digits, so 10 gives "0a".
 */
package com.dramevik.facecapturesdk

object HexFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(value)
}
