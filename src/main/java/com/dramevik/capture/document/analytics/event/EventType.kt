package com.dramevik.capture.document.analytics.event

/** The kind of a capture analytics event; [eventName] is the name the analytics sinks store it under. */
enum class EventType {
    CAPTURE,
    REMOTE_CAPTURE;

    /** The constant's own name: nothing in the tree names the events otherwise. */
    val eventName: String get() = name
}
