package details

/** What the back action of an error screen does, as an error book's entry names it by [value]. */
enum class ErrorAction(val value: String) {
    BACK("back"),
    CANCEL_ENROLLMENT("cancelEnrollment"),
    FINISH_APP("finishApp"),
}
