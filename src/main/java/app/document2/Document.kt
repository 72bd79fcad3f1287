package app.document2

import app.issuance2.JweCodec
import app.keys.EcKeyPair
import java.util.function.BiFunction
import com.google.gson.annotations.SerializedName

/** The document under the name the MSO update uses. */
typealias Document2 = Document

data class Document(
    @SerializedName("nameSpaces")
    val nameSpaces: Map<String, Map<String, String>>?,
    @SerializedName("issuerAuth")
    val issuerAuth: String?
) {

    /**
     * Returns null when nameSpaces is null, the namespace is absent, or the attribute is missing.
     */
    fun getElement(namespace: String, attribute: String): String? {
        return if (this.nameSpaces?.containsKey(namespace) == true) {
            this.nameSpaces[namespace]?.get(attribute)
        } else {
            null
        }
    }

    companion object {
        /**
         * Replaces the issuer data of each document for which the issuer sent an update: the
         * update is a JWE to [encKey] whose plaintext is the new issuerAuth; other documents stay.
         */
        fun toRemoteId(updates: Map<DocType, String>, encKey: EcKeyPair): BiFunction<String, Document, Document> =
            BiFunction { name, document ->
                updates[DocType(name)]?.let { update ->
                    document.copy(issuerAuth = String(JweCodec(encKey).decode(update), Charsets.UTF_8))
                } ?: document
            }
    }
}
