package errorstate

/** What the back action of an error screen does. */
enum class ErrorBackAction {
    BACK,
    CANCEL_ENROLLMENT,
    FINISH_APP,
}
