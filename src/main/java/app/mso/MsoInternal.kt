/*
 * Parses issuer data from the encoded bytes once, at construction, and reports validity for each
 * document type. getValidityResults builds the map, and the other methods filter it down to
 * expired entries.
 */
package app.mso

import app.document2.DocType
import mso.MsoParser
import mso.MsoParser.ValidityInfo
import mso.MsoParser.ValidityResult
import app.presentment2.PresentmentUtils

class MsoInternal(encoded: ByteArray) : MsoParser {

    private val entries = PresentmentUtils.parseIssuerData(encoded)

    override fun getValidityInfos(): Map<DocType, ValidityInfo> {
        // Returns only the entries flagged as expired, not every entry.
        return getExpiredValidityInfos()
    }

    override fun isValid(): Boolean {
        // True when no entry is expired, including when nothing was parsed.
        return getExpiredValidityInfos().isEmpty()
    }

    override fun getValidityResults(): Map<DocType, ValidityResult> {
        return entries.mapNotNull {
            val docType = it.docType
            val authInfo = it.issuerAuthInfo
            if (docType != null && authInfo != null) {
                val info = ValidityInfo(authInfo.signed, authInfo.validFrom, authInfo.validUntil,
                    authInfo.expectedUpdate, authInfo.isExpired)
                // If a document type repeats, the later entry is kept, because toMap overwrites
                // earlier keys.
                DocType(docType) to ValidityResult(info)
            } else {
                // Entries without a document type or issuer auth info are skipped.
                null
            }
        }.toMap()
    }

    fun getExpiredValidityInfos(): Map<DocType, ValidityInfo> {
        return getValidityResults()
            .filterValues { it.info.isExpired }
            .mapValues { it.value.info }
    }
}
