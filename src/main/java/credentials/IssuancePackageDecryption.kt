/*
 * Opens the encrypted parts of an issuance package with the injected JWE codec. The default data
 * value is decoded and parsed from UTF-8 JSON into a SignedTree. Data groups become raw bytes
 * keyed by name, and render assets become RawContent entries. The methods are independent of one
 * another and read only the package passed in.
 */
package credentials

import app.issuance.CompatJweCodec as JweCodec
import attribute.model.Content.RawContent
import attribute.model.SignedTree
import http.Json
import issuance.api.IssuancePackage

class IssuancePackageDecryption(private val issuanceDecryption : JweCodec, private val json: Json) {
    fun decryptIssuancePackage(issuancePackage : IssuancePackage) : SignedTree {
        // A missing default data value throws a RuntimeException with an empty message rather than
        // yielding null.
        val encryptedIssuedPackagePayload = issuancePackage.defaultDataValue
            ?: throw RuntimeException("")
        val plaintextIssuedPackagePayload
                = issuanceDecryption.decode(encryptedIssuedPackagePayload)
        // The decoded bytes are read as UTF-8 text before json.parser() maps them onto SignedTree.
        val plaintextIssuedPackage
                = String(plaintextIssuedPackagePayload, Charsets.UTF_8)

        return json.parser().fromJson(
            plaintextIssuedPackage,
            SignedTree::class.java
        )
    }

    /** Each data group's content, opened, by the data group's name. */
    fun decryptDataGroups(issuancePackage : IssuancePackage) : Map<String, ByteArray> =
        issuancePackage.dataGroups.mapValues { issuanceDecryption.decode(it.value.content) }

    fun decryptEntries(issuancePackage : IssuancePackage) : Array<RawContent> {
        // Keeps the order of render assets, and an empty asset list gives an empty array.
        return issuancePackage.renderAssets.map {
            RawContent(
                identifier = it.identifier,
                mediaType = it.mediaType,
                content = issuanceDecryption.decode(it.encryptedContent)
            )
        }.toTypedArray()
    }
}
