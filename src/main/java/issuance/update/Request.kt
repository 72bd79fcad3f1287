/*
 * Models the JSON bodies sent to the issuing authority, with Gson's SerializedName fixing each
 * field's wire name. Every request takes its keys bundle as a raw string and nests it as an
 * EncryptedBundle under "keys". The three data requests also copy their requested data groups into
 * "formats".
 */
package issuance.update

import attribute.model.Content
import attribute.model.SignedTree
import com.google.gson.annotations.SerializedName
import jose.assertion.SignedAssertion

interface Request {

    class SignedAssertionRequest(
        keysBundle: String,
        @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
        requestedDataGroups: Set<String>
    ) : Request {
        /**
         * Plain constructor parameters are not fields, so keysBundle appears only inside this
         * nested object and requestedDataGroups only as "formats".
         */
        @SerializedName("keys") val keys: EncryptedBundle = EncryptedBundle(keysBundle)
        @SerializedName("formats") val formats: Set<String> = requestedDataGroups
    }

    class DataRequest(
        @SerializedName("userDataTree") val userDataTree: SignedTree,
        @SerializedName("media") val media: List<Content>,
        keysBundle: String,
        requestedDataGroups: Set<String>
    ) : Request {
        @SerializedName("keys") val keys: EncryptedBundle = EncryptedBundle(keysBundle)
        @SerializedName("formats") val formats: Set<String> = requestedDataGroups
    }

    /**
     * Joins the tree and media of DataRequest with the signed assertion of SignedAssertionRequest
     * in one body.
     */
    class FullDataRequest(
        @SerializedName("userDataTree") val userDataTree: SignedTree,
        @SerializedName("media") val media: List<Content>,
        keysBundle: String,
        @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
        requestedDataGroups: Set<String>
    ) : Request {
        @SerializedName("keys") val keys: EncryptedBundle = EncryptedBundle(keysBundle)
        @SerializedName("formats") val formats: Set<String> = requestedDataGroups
    }

    /**
     * Unlike the data requests, this request and CredentialKeyRequest send no "formats" field.
     */
    class IssuerAuthRequest(
        @SerializedName("issuerAuth") val issuerAuth: String,
        @SerializedName("expireDate") val expireDate: String,
        @SerializedName("isoVersion") val isoVersion: String,
        keysBundle: String
    ) : Request {
        @SerializedName("keys") val keys: EncryptedBundle = EncryptedBundle(keysBundle)
    }

    class CredentialKeyRequest(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        keysBundle: String
    ) : Request {
        @SerializedName("keys") val keys: EncryptedBundle = EncryptedBundle(keysBundle)
    }

    class EncryptedBundle(
        @SerializedName("encrypted") val encrypted: String
    ) {
        /**
         * Set in the class body, so every bundle carries this same content type next to its
         * encrypted string.
         */
        @SerializedName("contentType") val contentType: String = "application/jose+nimbus+v1"
    }
}
