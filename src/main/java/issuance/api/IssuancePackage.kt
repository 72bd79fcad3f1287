/*
 * Holds an issuance response deserialized by Gson, with encrypted data groups keyed by name and
 * optional render assets and attestation certificates. Null render assets read as an empty array,
 * and the two data values are looked up by regex over the data group keys.
 */
package issuance.api

import attribute.model.Content
import com.google.gson.annotations.SerializedName

class IssuancePackage(
    @SerializedName("dataGroups") val dataGroups: Map<String, EncryptedContent>,
    @SerializedName("renderAssets") private val _renderAssets: Array<Content.EncryptedContent>?,
    @SerializedName("enrollmentCode") val enrollmentCode: String?,
    @SerializedName("resultCode") val resultCode: String,
    @SerializedName("inum") val inum: String,
    @SerializedName("username") val username: String,
    @SerializedName("attestationCertificates") val attestationCertificates: Map<String, String>? = emptyMap()
) {
    val renderAssets: Array<Content.EncryptedContent>
        get() = _renderAssets ?: emptyArray()

    val defaultDataValue: String?
        get() = findDataGroup(DEFAULT_DATA_GROUP)?.content

    val secondaryDataValue: String?
        get() = findDataGroup(SECONDARY_DATA_GROUP)?.content

    // Returns the data group whose key matches the given name, if any.
    private fun findDataGroup(name: String): EncryptedContent? {
        // The name is compiled as a regex that must match a whole key; the first matching key in
        // the map's iteration order wins, and no match yields null.
        val matcher = Regex(name)
        return dataGroups.keys.firstOrNull { matcher.matches(it) }?.let { dataGroup ->
            dataGroups[dataGroup]
        }
    }

    companion object {
        private const val DEFAULT_DATA_GROUP = ""
        private const val SECONDARY_DATA_GROUP = ""
    }
}
