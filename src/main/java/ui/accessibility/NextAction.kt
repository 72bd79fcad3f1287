package ui.accessibility

/**
 * What a capture screen does after a failed attempt.
 */
enum class NextAction {
    NEXT_TRY,
    SHOW_DIALOG,
    RESTART,
}
