package impl

import app.document2.DocType
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.UnicodeString
import java.time.Instant
import java.util.Base64
import java.util.Date
import mso.MsoParser
import mso.MsoParser.ValidityInfo
import mso.MsoParser.ValidityResult
import org.json.JSONObject

/**
 * The mobile security objects of a credential's issuer data: the JSON of its documents, each with
 * its issuerAuth (a COSE_Sign1 in Base64 whose payload holds the MSO and its validityInfo). As
 * app.mso.MsoInternal: the validity infos it reports are the expired ones, and it is valid when
 * none is expired. A document whose issuerAuth can't be read is skipped. It is app.mso.MsoInternal
 * under the name mso.MsoParser builds: once MsoInternal compiles, MsoParser points at it and this goes.
 */
class MsoImpl(issuerPayload: ByteArray) : MsoParser {

    private val results: Map<DocType, ValidityResult> = parse(String(issuerPayload))

    override fun getValidityResults(): Map<DocType, ValidityResult> = results

    override fun getValidityInfos(): Map<DocType, ValidityInfo> =
        results.filterValues { it.info.isExpired }.mapValues { it.value.info }

    override fun isValid(): Boolean = getValidityInfos().isEmpty()

    private fun parse(json: String): Map<DocType, ValidityResult> {
        if (json.isEmpty()) return emptyMap()
        val documents = JSONObject(json).optJSONObject("documents") ?: return emptyMap()
        val results = LinkedHashMap<DocType, ValidityResult>()
        for (docType in documents.keys()) {
            val issuerAuth = documents.optJSONObject(docType)?.optString("issuerAuth").orEmpty()
            val info = runCatching { validityInfo(issuerAuth) }.getOrNull() ?: continue
            results[DocType(docType)] = ValidityResult(info)
        }
        return results
    }

    private fun validityInfo(issuerAuth: String): ValidityInfo? {
        val sign1 = decode(Base64.getMimeDecoder().decode(issuerAuth)) as CborArray
        val payload = sign1.dataItems[2] as ByteString
        // The payload is the MSO as a tagged (24) byte string that holds its encoding.
        val embedded = decode(payload.bytes) as ByteString
        val mso = decode(embedded.bytes) as CborMap
        val validity = mso.get(UnicodeString("validityInfo")) as? CborMap ?: return null
        val signed = validity.date("signed") ?: return null
        val validFrom = validity.date("validFrom") ?: return null
        val validUntil = validity.date("validUntil") ?: return null
        return ValidityInfo(signed, validFrom, validUntil, validity.date("expectedUpdate"), validUntil.before(Date()))
    }

    private fun decode(bytes: ByteArray): DataItem = CborDecoder.decode(bytes).first()

    private fun CborMap.date(key: String): Date? =
        (get(UnicodeString(key)) as? UnicodeString)?.string?.let { Date.from(Instant.parse(it)) }
}
