package app.document3

/** What the person is told while a document is captured. */
enum class CaptureInstruction {
    OK,
    BLUR,
    GLARE,
    LOW_LIGHT,
    BAD_CAMERA_ANGLE,
    DOCUMENT_TOO_CLOSE,
    DOCUMENT_TOO_FAR,
    FLIP_DOCUMENT
}
