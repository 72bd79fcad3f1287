/*
 * Inline wrapper around a String, where dispatch maps selected branches to value, equals, hashCode
 * or toString and returns null otherwise.
 */
package app.credential2

import app.loader.RandomSource3

@JvmInline
value class CredentialDocumentType(val value: String) {
    fun dispatch(i1: Int, vararg os: Any?): Any? = when (i1 % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> value
        4180 -> equals(os[0])
        5774 -> hashCode()
        8505 -> toString()
        else -> null
    }
}
