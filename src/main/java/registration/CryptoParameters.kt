package registration

/**
 * The secure channel's key derivation (one round of the concatenation KDF): SHA-256 over the round
 * counter, the shared secret, the algorithm id and both parties' point hashes gives the AES key.
 */
object CryptoParameters {
    /** The KDF's round counter, 1, as four big-endian bytes. */
    val prefixBytes: ByteArrayWrapper = ByteArrayWrapper.RawBytes(byteArrayOf(0, 0, 0, 1))

    /** The DER object identifier of AES-256-GCM (2.16.840.1.101.3.4.1.46). */
    val algorithmOid: ByteArrayWrapper = ByteArrayWrapper.HexBytes("06096086480165030401" + "2e")

    val defaultPadding: CryptoAlgorithm = CryptoAlgorithm.Sha256.INSTANCE

    val keyAlgorithm: CryptoAlgorithm = CryptoAlgorithm.Aes.INSTANCE
}
