package realid

/**
 * The outcome that a Real ID capture or authentication event reports.
 */
enum class ResultStatus(val value: String) {
    SUCCESS("Success"),
    FAILURE("Failure"),
    UNKNOWN("Unknown"),
}
