package com.dramevik.fentavik.nfc.reader.domain.entities

enum class SessionStatus {
    CREATED,
    STARTED,
    COMPLETED,
    CLOSED,
    FAILED,
    CANCELED
}
