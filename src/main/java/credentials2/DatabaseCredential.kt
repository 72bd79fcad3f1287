package credentials2

import app.credential2.AuthKeyPairStore
import app.credential2.BiometricProtectionStore
import app.credential2.Credential
import app.credential2.CredentialCollection
import app.credential2.CredentialContent
import app.credential2.CredentialDataGroups
import app.credential2.CredentialSession
import attribute.model.ClaimIndex
import attribute.model.SignedTree
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import json.JsonParser
import java.util.Date

/**
 * A credential as the credentials database holds it: its row (MID uid, auth key alias and expiry,
 * cancelled flag, biometric level), its data groups and its media, both encrypted with the
 * credential's own key ([cipher]). Its signed tree is the signed-tree data group, read with the
 * tree node deserializer that [json] carries.
 */
internal class DatabaseCredential(
    private val database: CredentialsDatabase,
    entity: CredentialEntity,
    private val cipher: KeyReferenceRepository,
    private val json: JsonParser,
) : Credential {

    override val id: String = entity.midUid

    override val type: AuthKeyPairStore = CredentialAuthKeyStore(database, entity)

    override val issuedDate: BiometricProtectionStore = CredentialBiometryAdapter(database, entity.midUid)

    override val format: CredentialDataGroups = CredentialDataGroupsEntityAdapter(entity.midUid, database, cipher)

    override val status: CredentialSession = CredentialEntityLifecycle(database, entity.midUid)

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
