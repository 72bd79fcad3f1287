package com.dramevik.fentavik.nfc.reader.domain.entities.tutorial

enum class PhoneAntennaPosition {
    TOP,
    MIDDLE,
    BOTTOM,
    UNKNOWN
}
