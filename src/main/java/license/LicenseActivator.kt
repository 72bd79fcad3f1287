package license

interface LicenseActivator {
    suspend fun activate(): ActivationOutcome
}

/** The license activation as the capture SDK's Koin definitions name it (BioSdkLicense is the one). */
typealias LicenseSession = LicenseActivator
