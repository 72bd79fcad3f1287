/*
 * Keeps wallet credentials in a Room database and serves them through the wallet, store and
 * processor interfaces. Reads turn each stored row into a DatabaseCredential, built from
 * entryMapper's dependencies plus that credential's key reference. Writes run inside database
 * transactions. syncWallet replaces a credential's file and attachment rows, and each content goes
 * through a transformer built from the credential's key reference before it is inserted. lock and
 * reset call the key manager by reflection and rethrow the underlying exception, while user name
 * and id come from the credential repository.
 */
package credentials2

import androidx.room.withTransaction
import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialProcessor
import app.credential2.CredentialStore
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.wallet2.CredentialType
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import device.DeviceInfoProvider
import app.loader.FileFormat
import app.loader.MersenneTwister
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.KeyTable
import java.lang.reflect.InvocationTargetException
import app.log.TopicLogger
import credentials2.KeyReferenceRepository.KeyReferenceSource

/**
 * database holds the credential rows, credentialStore holds the user properties, entryMapper
 * supplies the parts of each DatabaseCredential, issuerResolver gives the key reference used by
 * syncWallet, sdkHandle is the object that lock and reset call, and sessionManager resets the
 * device id.
 */
class DatabaseWalletAdapter internal constructor(

    private val database: CredentialsDatabase,
    private val credentialStore: CredentialRepository,

    private val entryMapper: CredentialsDatabaseDependencies,
    private val issuerResolver: KeyReferenceSource,
    private val sdkHandle: KeyManager,
    private val sessionManager: DeviceInfoProvider,
) : CredentialWallet, CredentialStore, CredentialProcessor {

    private val log by TopicLogger("Credentials")

    override suspend fun findByMidUid(midUid: String): Credential? {
        // Returns null when no row has this id, so no key reference lookup happens in that case.
        return database.getNodeDao().findByMidUid(midUid)?.let { credentialOf(it) }
    }

    override suspend fun getAll(): List<Credential> {
        return database.getNodeDao().getAll().map { credentialOf(it) }
    }

    /** The stored credential [entity] as the wallet reads it, with its key reference. */
    private fun credentialOf(entity: CredentialEntity): Credential {
        // The key reference is fetched separately for each credential, so getAll performs one
        // lookup per stored row.
        val keyId = entryMapper.keyReferenceSource.getDao(entity.midUid)
        return DatabaseCredential(
            database = entryMapper.database,
            entity = entity,
            cipher = keyId,
            json = entryMapper.jsonParser,
            keyManager = entryMapper.keyManager,
            credentialCache = entryMapper.credentialCache
        )
    }

    override suspend fun findByType(type: CredentialType) : List<Credential> {
        // Every credential is loaded and then filtered in memory. Each credential is kept only if
        // its auth info matches both the jurisdiction id and the document type of the requested
        // type.
        return getAll().filter { it.getAuthInfo().matches(type.jurisdictionId, type.documentType) }
    }

    override suspend fun lock() {
        // The ids are read first inside their own transaction, and the key manager is then called
        // once per id. An exception for one id stops the loop, so the remaining ids are not
        // processed.
        getCredentialIds().forEach {
            // The key manager is called reflectively with each credential id
            val randomKey = RandomSource.value()
            val keyManagerClass = Class.forName(
                StringDecoder.decodeText("", ((randomKey or 0x6784) and (randomKey.inv() or 26500.inv())).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TextUtils2.decode("", (RandomSource3.value() xor 0xffff875a.toInt()).toShort()))
            )
            val method = keyManagerClass.getMethod(
                FileFormat.decode("", (MersenneTwister.value() xor 0xfffffff5.toInt()).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(sdkHandle, it)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper, so callers see the exception the key manager
                // itself threw.
                throw e.cause!!
            }
        }
    }

    /**
     * The steps run in a fixed order: user properties are removed, then the key manager is called,
     * then the device id is reset. If the reflective call throws, the device id stays unchanged.
     */
    override suspend fun reset() {
        credentialStore.removeCredential()
        // The key manager is called reflectively without arguments
        val keyManagerClass = Class.forName(
            StringDecoder.decode("", (KeyTable.value() xor 0xffffa105.toInt()).toShort())
        )
        val method = keyManagerClass.getMethod(
            StringDecoder.decodeName("", (SlotTable.value() xor 0xffffb8d0.toInt()).toShort())
        )
        try {
            method.isAccessible = true
            method.invoke(sdkHandle)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        sessionManager.resetDeviceId()
    }

    override suspend fun getUsername(): String? {
        return credentialStore.loadCredential().username
    }

    override suspend fun getUserId(): String? {
        return credentialStore.loadCredential().userId
    }

    override suspend fun processCredential(credential: Credential) {
        val credentialId = credential.id
        log.d("Processing credential $credentialId")
        database.withTransaction {
            // requireCredential throws CredentialNotFoundException when the row is missing. That
            // exception ends the transaction without deleting anything.
            database.getNodeDao().delete(requireCredential(credential))
        }
    }

    override suspend fun revokeCredential(credential: CredentialPackage) {
        log.d("Revoking credential ${credential.id}")
        database.withTransaction {
            // Revoking only replaces the credential's file and attachment rows. The credential row
            // itself is left as it is.
            syncWallet(credential, this)
        }
    }

    override suspend fun deleteCredential(credential: CredentialPackage) {
        log.d("Deleting credential ${credential.id}")
        database.withTransaction {
            syncWallet(credential, this)
        }
        // Runs only after the transaction has completed. If syncWallet throws, the username and
        // display name are not saved.
        credentialStore.saveCredential(WalletProperties(credential.username, credential.displayName))
    }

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
            // The credential row and its data rows are written in one transaction, so a failure in
            // syncWallet also discards the inserted row.
            database.getNodeDao().insertAll(pkg)
            syncWallet(credential, this)
        }
    }

    suspend fun deleteCredential(credential: Credential) {
        database.withTransaction {
            val credentialEntity = requireCredential(credential)
            database.getNodeDao().delete(credentialEntity)
        }
    }

    // Removes every stored credential and returns the ids that were removed.
    suspend fun deleteCredentials(): List<String> {
        val ids = ArrayList<String>()
        database.withTransaction {
            // Reading the ids and deleting the rows share one transaction, so the returned list
            // names exactly the rows that were deleted. With no rows stored, the list is empty.
            ids.addAll(database.getNodeDao().getMidUids())
            database.getNodeDao().deleteAll()
        }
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
            // Writes the single entity with the DAO's insert and then rebuilds the credential's
            // data rows in the same transaction.
            database.getNodeDao().insert(pkg)
            syncWallet(credential, this)
        }
    }

    private suspend fun requireCredential(credential: Credential): CredentialEntity {
        val credentialId = credential.id
        return database.getNodeDao().findByMidUid(credentialId)
            ?: throw CredentialNotFoundException(credential)
    }

    private suspend fun getCredentialIds(): List<String> {
        val list = mutableListOf<String>()
        database.withTransaction {
            list += database.getNodeDao().getAll().map { it.midUid }
        }
        return list
    }

    /**
     * Each entry is copied with its content replaced by the transformed content. If the transform
     * returns null, checkNotNull throws IllegalStateException and the entries after it are not
     * inserted. This method opens no transaction of its own; syncWallet calls it inside one.
     */
    suspend fun insertEntries(entries: ArrayList<DataGroupEntity>, transform: CredentialDataManipulator) {
        entries.forEach {
            database.getValueDao().insertAll(
                DataGroupEntity(
                    id = it.id,
                    credentialId = it.credentialId,
                    name = it.name,
                    content = checkNotNull(transform.transform(it.content))
                )
            )
        }
    }

    /**
     * Works like insertEntries, but for attachments: one media row per input, with transformed
     * content, and it stops at the first null result.
     */
    suspend fun insertRecords(attachments: ArrayList<MediaEntity>, transform: CredentialDataManipulator) {
        attachments.forEach {
            database.getSaltDao().insertMedia(
                MediaEntity(
                    rowId = it.rowId,
                    mediaId = it.mediaId,
                    credentialId = it.credentialId,
                    mediaType = it.mediaType,
                    content = checkNotNull(transform.transform(it.content))
                )
            )
        }

    }

    companion object {
        suspend fun syncWallet(credential: CredentialPackage, walletAdapter: DatabaseWalletAdapter) {
            val credentialId = credential.id
            // The existing rows for this id are removed first, so the stored data matches the
            // package exactly. For example, two files plus one attachment leave three rows,
            // whatever was stored before.
            walletAdapter.database.getValueDao().deleteByCredential(credentialId)
            walletAdapter.database.getSaltDao().deleteByCredential(credentialId)

            val transformer = CredentialDataManipulator(
                listOfNotNull(
                    walletAdapter.issuerResolver.getDao(credentialId).let { EncryptingTransformation(it) }
                )
            )

            val files = ArrayList<DataGroupEntity>().apply {
                // Each map entry becomes one row, with the key as its name and the value as its
                // content. A package with no files produces no rows.
                credential.files.forEach {
                    add(
                        DataGroupEntity(
                            id = 0,
                            credentialId = credentialId,
                            name = it.key,
                            content = it.value
                        )
                    )
                }
            }
            walletAdapter.insertEntries(files, transformer)

            val attachments = ArrayList<MediaEntity>().apply {
                // Each attachment keeps its identifier and media type. Its content is transformed
                // in insertRecords.
                credential.attachments.forEach {
                    add(
                        MediaEntity(
                            mediaId = it.identifier,
                            credentialId = credentialId,
                            mediaType = it.mediaType,
                            content = it.content
                        )
                    )
                }
            }
            walletAdapter.insertRecords(attachments, transformer)
        }
    }
}
