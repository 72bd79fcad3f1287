package app.capture8

/** The modality of a stored biometric template. */
enum class TemplateType {
    FACE,
    FINGER,
    UNKNOWN
}
