package com.dramevik.mrz

import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzDocumentCode
import com.dramevik.mrz.types.MrzSex

/**
 * The fields read from a machine readable zone. [documentCode] is null for a kind other than
 * passport or identity card.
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
    val expirationDate: MrzDate
)
