/*
 * Extension helpers that hash a string or byte array with SHA-256 through HashFactory and return
 * the raw digest bytes.
 */
@file:JvmName("HashExtensions")

package crypto.hash

fun String.sha256Bytes(): ByteArray {
    return HashFactory.ofBytes(this.toByteArray()).toByteArray()
}

fun ByteArray.sha256Bytes(): ByteArray {
    return HashFactory.ofBytes(this).toByteArray()
}
