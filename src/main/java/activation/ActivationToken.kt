/*
 * Bundles a transaction id, access token, URI and otp into one token; its nested exception
 * prefixes each message with "InPerson QR code: ".
 */
package activation

import java.net.URI

data class ActivationToken(
    val transactionId: String,
    val accessToken: String,
    val url: URI,
    val otp: String,
) {
    companion object

    class InPersonQrCodeException(message: String) : IllegalArgumentException("InPerson QR code: $message")
}
