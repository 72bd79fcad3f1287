package com.dramevik.mobileid.sdk.integrations.smartnfc.api.model

/** Where the phone's NFC antenna sits, as the chip-reading tutorial shows it; SWIPE where it is not known. */
enum class NfcLocation {
    TOP,
    MIDDLE,
    BOTTOM,
    SWIPE
}
