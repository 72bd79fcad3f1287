package com.dramevik.capture.document.analytics.event

enum class MigrationToFhdReason {
    RESOLUTION_NOT_SUPPORTED,
    INSUFFICIENT_HARDWARE,
    FRAME_VERIFICATION_FAILURE
}
