package availability

/** Whether a credential can be taken on now (CredentialAvailabilityChecker answers it). */
interface AvailabilityCheck {
    suspend fun isAvailable(): Boolean
}
