/*
 * Holds one credential's auth key alias and expiry, read from its database row at construction and
 * written back through the node DAO. Key status is computed from the cached expiry, and saving
 * rewrites the row in a transaction before refreshing that cache.
 */
package credentials2

import androidx.room.withTransaction
import app.credential2.AuthKeyPairStore
import app.domain.AuthKeyStatus
import app.log.TopicLogger
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import java.time.LocalDate

internal class CredentialAuthKeyStore(
    private val database: CredentialsDatabase,
    private val entity: CredentialEntity,
) : AuthKeyPairStore {

    /**
     * Alias and TTL are captured from the entity; saving refreshes the TTL, so getTtl
     * returns the saved value after updateTtl.
     */
    private val uid: String
    private var expiryDate: LocalDate?

    init {
        uid = entity.authKeyPairAlias
        expiryDate = entity.authKeyPairTtl
    }

    override val alias: String
        get() = uid

    override val ttl: LocalDate?
        get() = expiryDate

    /**
     * Reuses the captured alias, so only the TTL changes.
     */
    override suspend fun updateTtl(ttl: LocalDate) {
        saveKeyPair(uid, ttl)
    }

    override suspend fun loadKeyPair(): AuthKeyStatus {
        // A missing expiry gives UNKNOWN. Otherwise the key is EXPIRED only if the expiry is
        // strictly before today, so a key expiring today is still VALID.
        val expiry = expiryDate ?: return AuthKeyStatus.UNKNOWN
        return if (expiry.isBefore(LocalDate.now())) {
            AuthKeyStatus.EXPIRED
        } else {
            AuthKeyStatus.VALID
        }
    }

    override suspend fun saveKeyPair(alias: String, ttl: LocalDate) {
        val LOG = TopicLogger("Credentials").forClass(CredentialAuthKeyStore::class.java, "Database")
        database.withTransaction {
            // The row is re-read by midUid inside the transaction instead of reusing the captured
            // entity, so columns changed since construction are kept.
            val stored = requireEntity(entity.midUid)
            val updatedEntity = stored.copy(
                authKeyPairAlias = alias,
                authKeyPairTtl = ttl
            )
            database.getNodeDao().insert(updatedEntity)
        }
        // The cache is set only after the transaction completes. The uid field never changes, even
        // if a different alias is saved.
        expiryDate = ttl
    }

    suspend fun requireEntity(midUid: String): CredentialEntity {
        return database.getNodeDao().findByMidUid(midUid)
            ?: throw RuntimeException("Credential with ID = $midUid not found!")
    }
}
