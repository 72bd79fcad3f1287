/*
 * Pairs an encrypted payload with its encrypted master key, as MetadataEncryptor.encrypt returns
 * them; equality and hashing look at the bytes in both arrays.
 */
package biometric.data

data class EncryptedData(
    val data: ByteArray,
    val encryptedMaster: ByteArray
) {
    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        if (!data.contentEquals(other.data)) return false
        if (!encryptedMaster.contentEquals(other.encryptedMaster)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        // Folds both content hashes with the usual 31 multiplier, so equal contents give equal
        // hashes.
        result = 31 * result + encryptedMaster.contentHashCode()
        return result
    }
}
