/*
 * Pairs a domain name with the public key hash pinned for it.
 */
package app.capture3

data class CertificatePin(
    val domain: String,
    val publicKeyHash: String
){
}
