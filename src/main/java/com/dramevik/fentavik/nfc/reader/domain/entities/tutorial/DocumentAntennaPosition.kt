package com.dramevik.fentavik.nfc.reader.domain.entities.tutorial

enum class DocumentAntennaPosition {
    FRONT_COVER,
    INSIDE_PAGE,
    NO_NFC,
    UNKNOWN
}
