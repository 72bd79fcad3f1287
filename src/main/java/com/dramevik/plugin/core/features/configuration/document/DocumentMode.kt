package com.dramevik.plugin.core.features.configuration.document

enum class DocumentMode {
    READ_MRZ,
    MRZ,
    MRZ_IMAGE_MEDIUM,
    MRZ_MEDIUM_VERYLOW_ID,
    BARCODE,
    BARCODE_PDF417,
    BARCODE_VERYLOW_ID1,
    VERYLOW_ID,
    VERYLOW_ID1,
    CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1,
    CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1
}
