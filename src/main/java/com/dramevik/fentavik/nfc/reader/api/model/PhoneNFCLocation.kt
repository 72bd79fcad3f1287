package com.dramevik.fentavik.nfc.reader.api.model

enum class PhoneNFCLocation {
    TOP,
    MIDDLE,
    BOTTOM,
    SWIPE
}
