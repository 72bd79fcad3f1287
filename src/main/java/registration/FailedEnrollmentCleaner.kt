package registration

import app.credential2.CredentialWallet
import biometric.storage.ContentResolverStorage
import face.SelfieRepository

/**
 * Cleans what a failed first enrollment left behind: the wallet database, the biometric data and
 * the selfie.
 */
class FailedEnrollmentCleaner(
    private val credentialWallet: CredentialWallet,
    private val contentResolverStorage: ContentResolverStorage,
    private val selfieRepository: SelfieRepository,
) {

    /** The wallet holds no credential, so nothing of a finished enrollment would be lost. */
    suspend fun isCleanupNeeded(): Boolean = credentialWallet.getAll().isEmpty()

    suspend fun cleanupDatabase(): Outcome = try {
        credentialWallet.reset()
        contentResolverStorage.clear()
        selfieRepository.clear()
        Outcome.Success.INSTANCE
    } catch (e: Exception) {
        Outcome.Failure(e)
    }
}
