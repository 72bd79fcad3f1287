package credentials2

import app.credential2.AuthKeyPairStore
import app.credential2.BiometricProtectionStore
import app.credential2.Credential
import app.credential2.CredentialCollection
import app.credential2.CredentialContent
import app.credential2.CredentialDataGroups
import app.credential2.CredentialInfoProvider
import app.credential2.CredentialSession
import app.domain.Session
import app.keys.KeyManager
import attribute.model.ClaimIndex
import attribute.model.SignedTree
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import crypto.EncodedValue
import json.JsonParser
import mso.MsoParser
import java.util.Date

/**
 * A credential as the credentials database holds it: its row (MID uid, auth key alias and expiry,
 * cancelled flag, biometric level), its data groups and its media, both encrypted with the
 * credential's own key ([cipher]). Its signed tree is the signed-tree data group, read with the
 * tree node deserializer that [json] carries. Its keys are the key manager's under the aliases of its
 * row ([keyManager]); its MSO session reads its ISO documents and the MSO cache ([credentialCache]).
 */
internal class DatabaseCredential(
    private val database: CredentialsDatabase,
    private val entity: CredentialEntity,
    private val cipher: KeyReferenceRepository,
    private val json: JsonParser,
    keyManager: KeyManager,
    private val credentialCache: CredentialCache,
) : Credential {

    override val id: String = entity.midUid

    override val type: AuthKeyPairStore = CredentialAuthKeyStore(database, entity)

    override val issuedDate: BiometricProtectionStore = CredentialBiometryAdapter(database, entity.midUid)

    override val format: CredentialDataGroups = CredentialDataGroupsEntityAdapter(entity.midUid, database, cipher)

    override val status: CredentialSession = CredentialEntityLifecycle(database, entity.midUid)

    override val `package`: CredentialInfoProvider =
        ReflectiveAccessor(keyManager, EncodedValue(entity.authKeyPairAlias), EncodedValue(entity.encKeyPairAlias))

    /** The MSOs of the ISO documents (the primary data group); none when it holds no such group. */
    override suspend fun getKeyInfo(): Session =
        CredentialCacheStore(MsoParser.parse(format.getPrimaryDataGroup()?.content ?: ByteArray(0)), entity, credentialCache)

    override suspend fun issuedDate(): Date {
        val stored = database.getNodeDao().findByMidUid(id) ?: throw CredentialNotFoundException(id)
        return Date(stored.lastUpdateTimestamp)
    }

    override suspend fun getIssuer(): ClaimIndex {
        val signedTree = format.getSecondaryDataGroup()
            ?: throw IllegalStateException("Credential $id holds no signed tree")
        return ClaimIndex(json.parser().fromJson(String(signedTree.content, Charsets.UTF_8), SignedTree::class.java))
    }

    override suspend fun getSecret(): CredentialCollection {
        val mediaDao = database.getSaltDao()
        // The contents stay encrypted as stored; each item decrypts its own when read.
        val items = mediaDao.findMediaByCredential(id).map { media ->
            MediaRecordAdapter(
                media.mediaId,
                media.mediaType,
                checkNotNull(BlobLoader(mediaDao, id).load(media.mediaId)),
                cipher,
            )
        }
        return object : CredentialCollection {
            override fun toArray(): Array<CredentialContent> = items.toTypedArray()
        }
    }
}
