package registration

/**
 * An error that the identity-proofing server gives for a rejected or failed entry of a transaction
 * (or its HTTP status, HttpErrorStatus).
 */
interface ErrorCode {

    object ErrorCodeLookup {
        /** The known code with this server text; any other text is an unknown error. */
        fun fromCode(code: String): ErrorCode =
            WarningCode.values().firstOrNull { it.name == code }
                ?: GeneralErrorCode.values().firstOrNull { it.name == code }
                ?: GeneralErrorCode.UNKNOWN_ERROR
    }
}

/** Warnings that come with the entry's errors; they tell of retries and are not reported. */
enum class WarningCode : ErrorCode {
    ONE_RETRY_LEFT,
    WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY,
}

enum class GeneralErrorCode : ErrorCode {
    UNKNOWN_ERROR,
    GENERIC_TECHNICAL_ERROR,
}
