package registration

import javax.crypto.SecretKey

/** The ECDH secret agreed between the app's enrollment key pair and the server's public key. */
class SharedSecret(val key: SecretKey) {
    companion object {
        val agreementAlgorithm: CryptoAlgorithm = CryptoAlgorithm.Ecdh.INSTANCE
        val secretAlgorithm: CryptoAlgorithm = CryptoAlgorithm.Aes.INSTANCE
    }
}
