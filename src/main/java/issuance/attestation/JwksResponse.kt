package issuance.attestation

import com.google.gson.annotations.SerializedName

/**
 * The issuing authority's published key set.
 */
class JwksResponse(@SerializedName("keys") val keys: List<JsonWebKey>) {

    /** The key meant for encrypting to the authority ("use": "enc"). */
    val encryptionKey: JsonWebKey
        get() = keys.first { it.use == "enc" }

    /** The key with the given id; throws NoSuchElementException if the set has none. */
    fun findKey(keyId: String): JsonWebKey = keys.first { it.keyId == keyId }
}
