/*
 * Groups the raw image bytes for the portrait, signature and face frames.
 */
package renderpage

data class PortraitBundle(val portrait: ByteArray, val applicantSignature: ByteArray,
                          val faceFrame: Array<ByteArray>)
