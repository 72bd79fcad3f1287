package credentials2

import androidx.room.withTransaction
import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialStore

class DatabaseWalletAdapter(
    private val credentialStore: CredentialStore,
    private val database: AppDatabase,
    private val sessionManager: SessionManager,
    private val logProperties: LogProperties,
    private val logDelegate: LogDelegate,
    private val entryMapper: EntryMapper,
    private val issuerResolver: IssuerResolver,
    private val sdkHandle: SdkHandle,
) : TimeoutListener {

    suspend fun addCredential(credential: CredentialPackage) {
        database.withTransaction {
            val pkg = CredentialEntity(
                credential.id,
                credential.mediaType,
                credential.expiryDate,
                credential.signature,
                credential.timestamp,
                credential.cancelled,
                credential.biometricProtection,
            )
            database.credentialDao().insertAll(pkg)
            // syncWallet runs inside the transaction, so if it throws, the inserted row is rolled
            // back along with it.
            syncWallet(credential, this)
        }
    }

    suspend fun deleteCredential(credential: Credential) {
        database.withTransaction {
            // The lookup and the delete share one transaction, so the row that is found is the one
            // removed.
            val credentialEntity = requireCredential(credential)
            database.credentialDao().delete(credentialEntity)
        }
    }

    // Removes every stored credential and returns the ids that were removed.
    suspend fun deleteCredentials(): List<String> {
        val ids = ArrayList<String>()
        // Reading the ids and deleting all rows happen in one transaction, so the returned list
        // matches exactly what was deleted.
        database.withTransaction {
            ids.addAll(database.credentialDao().getUids())
            database.credentialDao().deleteAll()
        }
        // The list is returned only after the transaction commits; an exception inside it
        // propagates instead.
        return ids
    }

    suspend fun updateCredential(credential: CredentialPackage) {
        database.withTransaction {
            val pkg = CredentialEntity(
                credential.id,
                credential.mediaType,
                credential.expiryDate,
                credential.signature,
                credential.timestamp,
                credential.cancelled,
                credential.biometricProtection,
            )
            database.credentialDao().insert(pkg)
            // If syncWallet throws here, the update is rolled back too.
            syncWallet(credential, this)
        }
    }
}
