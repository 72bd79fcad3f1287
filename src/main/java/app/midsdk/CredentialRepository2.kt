package app.midsdk

import activation.ProbeSource

/**
 * The SDK's side of the enrollment that MidSdkEnrollment calls: its candidates and the removal
 * of the enrollment. Koin makes it by a class name that the code hides (RegistrationModules).
 */
interface CredentialRepository2 : ProbeSource {
    suspend fun unenroll()
}
