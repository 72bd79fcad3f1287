/*
 * Stores and reads one credential's named data groups in the Room database, encrypting content on
 * write and decrypting it on read. Each public method runs on Dispatchers.IO. Reads list the
 * credential's rows, load each row's stored blob through BlobLoader, decrypt it with the same
 * KeyReferenceRepository used for writing, and drop groups whose plaintext is empty. The primary
 * and secondary lookups each take the first row whose name fully matches a fixed pattern.
 */
package credentials2

import androidx.room.withTransaction
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import app.credential2.CredentialDataGroups
import app.credential2.NamedContent
import app.encryption.EncryptedData
import app.encryption.Payload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class CredentialDataGroupsEntityAdapter(
    private val credentialId: String,
    private val database: CredentialsDatabase,
    private val cipher: KeyReferenceRepository
) : CredentialDataGroups {
    override fun dispatch(i1: Int, vararg os: Any?): Any? = null

    override suspend fun addDataGroup(namedContent: NamedContent) {
        withContext(Dispatchers.IO) {
            // The existing-row lookup and the write run in one transaction, so they are applied
            // together.
            database.withTransaction {
                // An existing data group with the same name keeps its id and gets the new content
                val entity = database.getValueDao().getDataGroup(credentialId, namedContent.name)
                // Content is encrypted as a single payload, which decrypt relies on when it casts
                // the result back to SinglePayload.
                val encryptedData =
                    cipher.encrypt(Payload.SinglePayload(namedContent.content))
                if (entity != null) {
                    database.getValueDao().insert(
                        DataGroupEntity(
                            entity = entity,
                            content = encryptedData.cipherText
                        )
                    )
                } else {
                    // An id of 0 lets Room's autoGenerate assign a new primary key.
                    database.getValueDao().insertAll(
                        DataGroupEntity(
                            id = 0,
                            credentialId = credentialId,
                            name = namedContent.name,
                            content = encryptedData.cipherText
                        )
                    )
                }
            }
        }
    }

    override suspend fun getDataGroups(): List<NamedContent> {
        return withContext(Dispatchers.IO) {
            database
                .getValueDao()
                .getDataGroups(credentialId = credentialId)
                .map { decryptEntity(it) }
                .map { NamedContent(it.name, it.content) }
                .filter { it.content.isNotEmpty() }
        }
    }

    override suspend fun getPrimaryDataGroup(): NamedContent? {
        return withContext(Dispatchers.IO) { loadDataGroup(mdocAppletName) }
    }

    override suspend fun getSecondaryDataGroup(): NamedContent? {
        return withContext(Dispatchers.IO) { loadDataGroup(trustedDataAppletName) }
    }

    /**
     * Only the first matching row is used: if it decrypts to empty content, the result is null
     * even when a later row also matches.
     */
    private suspend fun loadDataGroup(pattern: Regex) =
        database
            .getValueDao()
            .getDataGroups(credentialId = credentialId)
            .firstOrNull { entity -> pattern.matches(entity.name) }?.let { decryptEntity(it) }
            ?.let { NamedContent(it.name, it.content) }
            ?.takeIf { it.content.isNotEmpty() }

    private suspend fun decryptEntity(entity: DataGroupEntitySimple): DataGroupEntity {
        // checkNotNull throws IllegalStateException when no blob loads for the row, so one missing
        // blob makes all of getDataGroups fail.
        val loadedEntity = checkNotNull(BlobLoader(database.getValueDao(), entity.credentialId).load(entity.name))
        return DataGroupEntity(
            entity = entity,
            content = cipher.decrypt(EncryptedData(loadedEntity)).bytes
        )
    }

    private companion object {
        /**
         * Regex.matches needs the whole name to fit, so a name with extra text, or with two digits
         * after +v, does not match.
         */
        val trustedDataAppletName = Regex("application\\/vnd\\.idemia\\.signed-tree\\+v\\d")
        val mdocAppletName = Regex("application\\/vnd\\.idemia\\.simple\\.18013-5\\+v\\d")
    }
}

/** The credential's data cipher (its KeyReferenceRepository) in suspend form: reverse encrypts. */
private suspend fun KeyReferenceRepository.encrypt(payload: Payload): EncryptedData =
    suspendCoroutineUninterceptedOrReturn { reverse(payload, it) }

/** Resolve decrypts; a data group is stored as one payload. */
private suspend fun KeyReferenceRepository.decrypt(data: EncryptedData): Payload.SinglePayload =
    suspendCoroutineUninterceptedOrReturn<Payload> { resolve(data, it) } as Payload.SinglePayload
