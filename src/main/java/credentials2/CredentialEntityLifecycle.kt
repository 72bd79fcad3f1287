package credentials2

import androidx.room.withTransaction
import app.credential2.CredentialSession
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase

/**
 * A stored credential's status (Credential.status): active or cancelled, as the credentials
 * table's cancelled column holds it. A cancellation notification stops it, a reinstatement starts
 * it again; each change stores the credential's row anew (CancellationStateChange).
 */
class CredentialEntityLifecycle internal constructor(
    internal val database: CredentialsDatabase,
    private val midUid: String,
) : CredentialSession {

    override suspend fun start() = setCancelled(false)

    override suspend fun stop() = setCancelled(true)

    /** Null when no credential with this MID uid is stored. */
    override suspend fun isActive(): Boolean? =
        database.getNodeDao().findByMidUid(midUid)?.let { !it.isCancelled }

    override fun dispatch(i1: Int, vararg os: Any?): Any? = null

    private suspend fun setCancelled(cancelled: Boolean) {
        // The row is read and stored again in one transaction, so only the cancelled flag changes.
        database.withTransaction {
            val stored = database.getNodeDao().findByMidUid(midUid)
                ?: throw CredentialNotFoundException(midUid)
            CancellationStateChange(this, stored.copy(isCancelled = cancelled)).invoke()
        }
    }
}
