package credentials

import app.document2.DocumentSet
import app.wallet.DataGroup
import json.JsonParser

/** The ISO 18013-5 namespace whose data elements an mdoc's documents carry. */
private const val ISO_18013_5_NAMESPACE = "org.iso.18013.5.1"

/** The credential's mdoc document type: the docType of its (first) document; null when it holds none. */
fun DocumentSet.documentType(): String? = documents.keys.firstOrNull()

/** The credential's issuing jurisdiction: the issuing_jurisdiction element of its (first) document; null when absent. */
fun DocumentSet.jurisdictionId(): String? =
    documents.values.firstOrNull()?.getElement(ISO_18013_5_NAMESPACE, "issuing_jurisdiction")

/** The document type under the name the privacy configuration look-up uses (CredentialIdentifier's first part). */
fun DocumentSet.credentialFormat(): String? = documentType()

/** The issuing jurisdiction under the name the privacy configuration look-up uses (CredentialIdentifier's second part). */
fun DocumentSet.credentialAttributes(): String? = jurisdictionId()

/** The wallet credential's ISO data group (its SIMPLE content) read as documents; none when it has no such group. */
suspend fun app.wallet.Credential.document(): DocumentSet =
    if (supports(DataGroup.SIMPLE)) {
        JsonParser().mapper.fromJson(String(dataGroup(DataGroup.SIMPLE).content), DocumentSet::class.java)
    } else {
        DocumentSet(null, emptyMap())
    }
