/*
 * Declares a single-method interface that maps payload bytes to bytes or null.
 */
package app.signing

fun interface PayloadTransform {
    fun transform(payload: ByteArray): ByteArray?
}
