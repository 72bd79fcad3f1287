/*
 * Loads and saves the biometric protection level of one credential node, looked up by the alias,
 * through the database's node DAO.
 */
package credentials2

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import app.credential2.BiometricProtectionStore
import app.credential2.BiometryLevel

internal class CredentialBiometryAdapter(
    private val database: CredentialsDatabase,
    private val alias: String
) : BiometricProtectionStore {

    override suspend fun loadBiometricProtection(): BiometryLevel {
        val node = database.getNodeDao()
            .findByMidUid(alias)

        // A missing node raises CredentialNotFoundException rather than falling back to a default
        // level.
        return node?.biometricProtection
            ?: throw CredentialNotFoundException(alias)
    }

    override suspend fun saveBiometricProtection(level: BiometryLevel) {
        // Unlike loading, saving does not look the node up first.
        database.getNodeDao().updateBiometricProtection(alias, level)
    }
}
