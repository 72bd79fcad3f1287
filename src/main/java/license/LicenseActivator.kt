package license

interface LicenseActivator {
    suspend fun activate(): ActivationOutcome
}
