package app.midsdk

import activation.Decision
import activation.ProbeSource
import app.wallet.Credential

/**
 * The SDK's side of the wallet and the enrollment: the credentials it holds, whether an enrollment
 * is under way, its candidates and the removal of the enrollment. Koin makes it by a class name
 * that the code hides (RegistrationModules).
 */
interface CredentialRepository2 : ProbeSource {
    suspend fun unenroll()

    /** The credentials the wallet holds. */
    suspend fun credentials(): List<Credential>

    /** True while an enrollment has started and not yet ended. */
    suspend fun isEnrollmentInProgress(): Boolean

    /** Brings the SDK's credential store up to date (MidSdkUpdateWorker, after a push message). */
    suspend fun startUpdate()

    /** Rotates [credential]'s auth key, as the SDK's MobileID.issueCredential does (an expired key needs it). */
    suspend fun issueCredential(credential: Credential): Decision
}
