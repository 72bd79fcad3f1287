package app.document3

/** Why a document capture flow ended without a result. */
enum class FailureReason {
    CANCELED,
    TIMEOUT,
    BAD_CAPTURE,
    AUTHENTICATION,
    CONNECTION_ISSUE,
    INVALID_LICENSE,
    INVALID_SESSION,
    UNKNOWN
}
