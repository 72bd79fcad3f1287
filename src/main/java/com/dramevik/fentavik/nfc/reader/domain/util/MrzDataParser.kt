/*
 * Exposes expiry, issuing country and document type from an MRZ string through MRZInformation. The
 * string is parsed once when the object is built, and each property reads the stored record again
 * on every access. If parsing throws, the record is null, so the date and country become null and
 * the type becomes UNKNOWN.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import com.dramevik.mrz.MrzParser as AcceptedDocumentsContract
import com.dramevik.mrz.MrzRecord as AamvaEncoder
import com.dramevik.mrz.types.MrzDocumentCode
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import java.text.SimpleDateFormat
import java.util.Calendar

class MrzDataParser(mrz: String) : MRZInformation {

    /**
     * Any Throwable from the parser, not just parse errors, leaves the record null.
     */
    private val mrzRecord: AamvaEncoder? = try {
        AcceptedDocumentsContract.parse(mrz)
    } catch (e: Throwable) {
        null
    }

    override val expirationDate: Long?
        get() {
            // The result is the last second of the expiry day, 23:59:59, in the default time zone.
            // The milliseconds come from the current time, because Calendar.getInstance() starts
            // from now and this set call leaves the millisecond field unchanged.
            return mrzRecord?.expirationDate?.let { expDate ->
                Calendar.getInstance().apply {
                    set(expDate.year, expDate.month, expDate.day, 23, 59, 59)
                }.time.time
            }
        }

    override val expirationDateISO8601: String?
        get() {
            return mrzRecord?.expirationDate?.let { expDate ->
                val calendar = Calendar.getInstance()
                // Only the date fields are set, so the time of day stays at the current time.
                calendar.set(Calendar.YEAR, expDate.year)
                calendar.set(Calendar.MONTH, expDate.month)
                calendar.set(Calendar.DAY_OF_MONTH, expDate.day)
                SimpleDateFormat("").format(calendar.time)
            }
        }

    override val documentCountry: String?
        get() = mrzRecord?.issuingCountry

    override val documentType: DocumentType
        get() {
            // Any other code, or a null record, gives UNKNOWN.
            return when (mrzRecord?.documentCode) {
                MrzDocumentCode.Passport -> DocumentType.PASSPORT
                MrzDocumentCode.TypeI -> DocumentType.ID
                else -> DocumentType.UNKNOWN
            }
        }
}
