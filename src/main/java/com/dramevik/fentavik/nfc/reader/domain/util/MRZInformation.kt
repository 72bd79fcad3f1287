package com.dramevik.fentavik.nfc.reader.domain.util

import com.dramevik.fentavik.nfc.reader.api.model.DocumentType

interface MRZInformation {
    /**
     * @return Epoch time in milliseconds in format for example 1555130139224, can be null.
     */
    val expirationDate: Long?

    /**
     * @return based on date returns String expiration date, can be null.
     */
    val expirationDateISO8601: String?

    /**
     * @return String returns country abbreviation, can be null.
     */
    val documentCountry: String?

    /**
     * Returns type of document PASSPORT, ID or UNKNOWN.
     */
    val documentType: DocumentType
}
