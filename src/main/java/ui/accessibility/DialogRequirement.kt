package ui.accessibility

/**
 * Whether a tutorial dialog has to be shown before the capture.
 */
enum class DialogRequirement {
    REQUIRED,
    NOT_REQUIRED,
}
