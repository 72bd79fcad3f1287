package sdk

/**
 * A certificate pin: the host pattern ("*" for any label) and the hash of the server's public key
 * that connections to those hosts must present.
 */
data class SdkFeature(
    @JvmField val hostPattern: String,
    @JvmField val publicKeyHash: String,
)
