package com.dramevik.capture.face.api.model

enum class ErrorType {
    UNKNOWN,
    CANCELED,
    TIMEOUT,
    BAD_CAPTURE,
    CONNECTION_ISSUE,
    INVALID_SESSION,
    AUTHENTICATION,
    VERIFICATION,
    INVALID_LICENSE
}
