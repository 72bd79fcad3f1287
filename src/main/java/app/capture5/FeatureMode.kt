package app.capture5

/** Whether a capture feature is used. */
enum class FeatureMode {
    DISABLED,
    MANDATORY,
    OPTIONAL
}
