package app.capture8

/** The kind of a captured sample that an event reports. */
enum class CaptureType {
    CAPTURE,
    COMPRESSION,
    IDENTIFICATION
}
