package app.auth2

/** The state a remote verification transaction reports. */
enum class FailureDetails {
    OK,
    KO,
    PROCESSING,
    EXPECTING_INPUT
}
