package com.dramevik.capture.document.analytics.event

enum class EventType {
    CAPTURE,
    REMOTE_CAPTURE
}
