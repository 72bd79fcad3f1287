package com.dramevik.fentavik.nfc.reader.api.model

enum class DocumentNFCLocation {
    FRONT_COVER,
    INSIDE_PAGE,
    NO_NFC
}
