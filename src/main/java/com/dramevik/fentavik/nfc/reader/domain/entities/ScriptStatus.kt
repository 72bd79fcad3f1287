package com.dramevik.fentavik.nfc.reader.domain.entities

enum class ScriptStatus {
    CREATED,
    STARTED,
    COMPLETED,
    FAILED,
    CANCELED
}
