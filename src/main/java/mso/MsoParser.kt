/*
 * Contract for reading validity dates from an issuer payload: parse builds the implementation,
 * then callers query per-document-type results, infos and an overall flag.
 */
package mso

import app.document2.DocType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import impl.MsoImpl

interface MsoParser {

    fun getValidityResults(): Map<DocType, ValidityResult>

    fun getValidityInfos(): Map<DocType, ValidityInfo>

    fun isValid(): Boolean

    class ValidityResult(val info: ValidityInfo)

    data class ValidityInfo(
        val signed: Date,
        val validFrom: Date,
        val validUntil: Date,
        val expectedUpdate: Date?,
        val isExpired: Boolean,
    )

    companion object {

        suspend fun parse(issuerPayload: ByteArray): MsoParser {
            // Constructing MsoImpl runs on the Default dispatcher, keeping that work off the
            // caller's thread.
            return withContext(Dispatchers.Default) {
                MsoImpl(issuerPayload)
            }
        }
    }
}
