package enrollment.nfc.api

/**
 * Sealed result type for NFC enrollment operations.
 */
sealed interface EnrollmentResult {
    /**
     * Enrollment completed successfully.
     */
    object Success : EnrollmentResult

    /**
     * Enrollment failed with a specific error.
     *
     * @property error The [EnrollmentError] describing the failure.
     */
    class Failure(val error: EnrollmentError) : EnrollmentResult
}
