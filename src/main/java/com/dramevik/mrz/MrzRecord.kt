package com.dramevik.mrz

import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzDocumentCode
import com.dramevik.mrz.types.MrzFormat
import com.dramevik.mrz.types.MrzSex

/**
 * The fields read from a machine readable zone. [documentCode] is null for a kind other than
 * passport or identity card. [code] and [subtypeCode] are the zone's two document code characters,
 * [optionalData] its optional data field ('<' fillers dropped), [checkDigit] its final (composite)
 * check digit and [format] its layout (app.capture8.MrzData reads them, MrzParserFactory picks by the format).
 */
open class MrzRecord(
    val documentCode: MrzDocumentCode?,
    val issuingCountry: String,
    val documentNumber: String,
    val nationality: String,
    val lastName: String,
    val firstName: String,
    val birthDate: MrzDate,
    val sex: MrzSex,
    val expirationDate: MrzDate,
    val code: Char,
    val subtypeCode: Char,
    val optionalData: String,
    val checkDigit: String,
    val format: MrzFormat
) {
    /** The same fields, for a format's record that adds its own (mrzdata's and mrzdocument's records). */
    protected constructor(record: MrzRecord) : this(
        record.documentCode, record.issuingCountry, record.documentNumber, record.nationality, record.lastName,
        record.firstName, record.birthDate, record.sex, record.expirationDate, record.code, record.subtypeCode,
        record.optionalData, record.checkDigit, record.format
    )
}
