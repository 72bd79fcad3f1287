package com.dramevik.fentavik.nfc.reader.api.model

enum class DocumentType {
    PASSPORT,
    ID,
    UNKNOWN
}
