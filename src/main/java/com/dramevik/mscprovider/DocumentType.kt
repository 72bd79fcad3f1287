package com.dramevik.mscprovider

/**
 * A document's type in the capture settings (DocumentOptions' docType, as the settings' JSON names
 * it); the document session records it as the scanned document's kind.
 */
enum class DocumentType {
    UNKNOWN,
    ID_CARD,
    RESIDENT_CARD,
    PASSPORT,
    DRIVING_LICENSE,
}
