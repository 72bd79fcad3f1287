package registration

/**
 * A code that the identity-proofing server gives for a rejected or failed entry of a transaction.
 */
interface ErrorCode {
    val code: String

    object ErrorCodeLookup {
        /** The known code with this server text; any other text is an unknown error. */
        fun fromCode(code: String): ErrorCode =
            (WarningCode.values().asList() + GeneralErrorCode.values())
                .firstOrNull { it.code == code } ?: GeneralErrorCode.UNKNOWN_ERROR
    }
}

/** Warnings that come with the entry's errors; they tell of retries and are not reported. */
enum class WarningCode : ErrorCode {
    ONE_RETRY_LEFT,
    WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY;

    override val code: String get() = name
}

enum class GeneralErrorCode : ErrorCode {
    UNKNOWN_ERROR;

    override val code: String get() = name
}
