package app.document3

/** The part of a document that a value was read from. */
enum class CaptureSource {
    DOCUMENT,
    MRZ,
    UNKNOWN
}
