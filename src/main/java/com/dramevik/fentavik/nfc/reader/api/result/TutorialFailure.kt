package com.dramevik.fentavik.nfc.reader.api.result

enum class TutorialFailure {
    CONNECTION_ISSUE,
    NO_INTERNET_CONNECTION,
    REQUEST_ERROR,
    SERVER_ERROR,
    MRZ_ISSUE,
    DOCUMENT_TYPE_ISSUE,
    READING_ISSUE,
    UNSUPPORTED_DEVICE
}
