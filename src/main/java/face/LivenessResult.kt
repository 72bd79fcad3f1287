package face

import crypto.EncryptionKey

/**
 * Result delivered to [PreparationListener.onResult]
 */
sealed interface LivenessResult {

    /**
     * Carries the key and salt needed to decrypt the payload.
     */
    class EncryptedPayload(
        val key: EncryptionKey,
        val salt: ByteArray,
        val payload: ByteArray)
        : LivenessResult

    /**
     * Error result with a code, its error type and an optional message
     */
    class Failure2 (
        val code: Int = 0,
        val captureErrorType: CapturedComponent,
        val message: String? = ""
    ) : LivenessResult
}
