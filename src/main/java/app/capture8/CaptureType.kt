package app.capture8

/** The kind of a captured sample that an event reports. */
enum class CaptureType {
    CAPTURE,
    COMPRESSION,
    IDENTIFICATION,
    ENCODING,
    AUTHENTICATION;

    /** The name the analytics sinks store the event under: the constant's own (as EventType's). */
    @JvmField
    val eventName: String = name
}
