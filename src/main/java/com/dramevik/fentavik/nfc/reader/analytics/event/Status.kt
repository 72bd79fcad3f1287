package com.dramevik.fentavik.nfc.reader.analytics.event

enum class Status {
    SUCCESS,
    FAILURE
}
