/*
 * Describes the document side of NFCInformationDTO: a required antenna position, plus a document
 * type and a feature string that may each be null.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.tutorial

import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.DocumentAntennaPosition

data class Document(
    val antennaPosition: DocumentAntennaPosition,
    val documentType: DocumentType?,
    val feature: String?
)
