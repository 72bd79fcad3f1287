/*
 * Performs a one-off move of a face portrait from the credential wallet into the selfie
 * repository. migrate guards the preconditions, storeFace takes the first credential, and
 * getPortrait returns its first secret item of the portrait media type as a string.
 */
package migration

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.result.bytesToString
import face.SelfieRepository

class LegacyFaceMigration(
    private val wallet: CredentialWallet,
    private val faceStorage: SelfieRepository
) {

    private val scope = MigrationScopeFactory.createScope(this)

    companion object {
        private const val PORTRAIT_MEDIA_TYPE = "frontPortrait"
    }

    // Copies the portrait of the first stored credential into the face storage.
    suspend fun migrate(): Result<Int> {
        val allCredentials = wallet.getAll()
        return when {
            allCredentials.isEmpty() -> Result.failure(
                IllegalStateException("None credential migrated")
            )
            // Checked before writing, so an existing selfie is never overwritten.
            faceStorage.hasSelfie() -> Result.failure(
                IllegalStateException("You are trying to overwrite already migrated face")
            )
            else -> try {
                storeFace(allCredentials)
                Result.success(1)
            } catch (e: Exception) {
                // Exceptions from storeFace, such as no portrait item in the secret, come back as
                // a failure instead of propagating.
                Result.failure(e)
            }
        }
    }

    suspend fun storeFace(credentials: List<Credential>) {
        val portrait = credentials.first().getPortrait()
        faceStorage.saveSelfie(portrait)
    }

    suspend fun Credential.getPortrait()
            = this.getSecret()
        .findByMediaType(PORTRAIT_MEDIA_TYPE)
        .first()
        .readBytes()
        .bytesToString()

}
