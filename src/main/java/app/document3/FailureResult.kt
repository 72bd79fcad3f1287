package app.document3

/**
 * A document capture that ended without a result: why, its error code and the message shown for it.
 */
data class FailureResult(
    val reason: FailureReason,
    val code: Int,
    val message: String
) : SealedBase()
