/*
 * Keeps a store of credentials marked as pending, in sync with whether each credential is present.
 * A render-status change that carries a version sets the mark on an absent credential or clears it
 * on a present one. Listing enrolled credentials clears the mark on each present one.
 */
package app.mid

import app.credential.AttributeBundle
import app.repository.CredentialsProvider
import app.repository.isPresent
import app.util.VersionUtils
import app.wallet.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingStatusService(
    private val pendingStatusStore: PendingStatusStore,
    private val credentialsProvider: CredentialsProvider
) {

    suspend fun isAnyPresent(): Boolean = withContext(Dispatchers.IO) {
        pendingStatusStore.getPendingCredentials().isNotEmpty()
    }

    suspend fun onCredentialRenderStatusChange(
        credential: Credential,
        packageDiff: AttributeBundle
    ) = withContext(Dispatchers.Default) {
        val findVersion = VersionUtils.findVersion(packageDiff.attributes)

        // Diffs whose attributes give no version leave the store untouched.
        if (findVersion != null) {
            val id = credential.id

            if (credential.isPresent()) {
                pendingStatusStore.removePendingStatusFor(id)
            } else {
                pendingStatusStore.setPendingStatusFor(id)
            }
        }
    }

    suspend fun onEnrolledCredential(): List<Credential> = withContext(Dispatchers.IO) {
        val pendingCredentials = credentialsProvider.getEnrolledCredentials()
        // Absent credentials keep their pending mark, and the whole list, present or not, is
        // returned.
        for (pendingCredential in pendingCredentials) {
            if (pendingCredential.isPresent()) {
                pendingStatusStore.removePendingStatusFor(pendingCredential.id)
            }
        }

        return@withContext pendingCredentials
    }
}
