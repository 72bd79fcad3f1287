/*
 * Holds an encrypted payload and an encrypted master secret, with equality, hashing and printing
 * overridden to compare and show the arrays by their contents instead of by identity.
 */
package com.dramevik.capture.face.api.model

data class EncryptedData(val data: ByteArray, val encryptedMasterSecret: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedData) return false

        if (!data.contentEquals(other.data)) return false
        if (!encryptedMasterSecret.contentEquals(other.encryptedMasterSecret)) return false

        return true
    }

    override fun hashCode(): Int {
        // Both content hashes are folded together with factor 31, so any two equal instances
        // always get the same hash.
        var result = data.contentHashCode()
        result = 31 * result + encryptedMasterSecret.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "EncryptedData(data=${data.contentToString()}, encryptedMasterSecret=${encryptedMasterSecret.contentToString()})"
    }
}
