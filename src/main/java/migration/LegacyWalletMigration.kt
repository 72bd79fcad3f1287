package migration

import app.credential2.CredentialStore
import attribute.model.Content
import attribute.model.SignedTree
import attribute.model.TreeRoot
import com.nimbusds.jwt.SignedJWT
import crypto.EncodedValue
import face.SelfieRepository
import json.JsonParser
import migration2.MigrationContent
import migration2.MigrationPayload
import storage.KeyValueStore
import java.util.UUID

/**
 * Moves the non-wallet app's data into the wallet (CredentialsMigrator): the device's id, the
 * selfie, and each credential, issued anew by a self update of its signed attributes and media,
 * with its U2F key handle and counter. The result is the number of credentials migrated.
 */
internal class LegacyWalletMigration(
    private val faceStorage: SelfieRepository,
    private val deviceInfoStorage: KeyValueStore,
    private val authorizationChecker: AuthorizationChecker,
    private val selfUpdateMigration: SelfUpdateMigration,
    private val wallet: CredentialStore,
    private val gluuStorageMigrator: GluuStorageMigrator,
) {
    private val scope = MigrationScopeFactory.createScope(this)

    suspend fun migrate(payload: MigrationPayload): Result<Int> = try {
        val walletData = payload.walletData
        val deviceId = UUID.fromString(walletData.deviceId)
        // The device keeps its id: RandomDeviceInfoProvider reads it from the same cache.
        deviceInfoStorage.put(DEVICE_ID_KEY, walletData.deviceId)
        payload.faceImage?.let { faceStorage.saveSelfie(it) }

        val signingKeyPair = authorizationChecker.getSigningKeyPair(walletData.deviceKeyData, deviceId, walletData.userId)
        payload.credentials.forEach { data ->
            val before = wallet.getAll().map { it.id }.toSet()
            selfUpdateMigration.proceed(
                signingKeyPair,
                data.jurisdictionId,
                signedTreeOf(data.dataGroups.getValue(SIGNED_TREE_DATA_GROUP)),
                data.mediaArray.map { Content.EncodedContent(it.id, it.mediaType, it.content.contentType, it.content.content) },
                EncodedValue(data.authKeyData.alias),
                deviceId,
                walletData.userId,
                data.isCancelled,
                data.biometricProtection
            )
            // The key handle belongs to the credential that the self update stored.
            wallet.getAll().filter { it.id !in before }.forEach {
                gluuStorageMigrator.migrateGluuStorage(it.id, data.gluuData)
            }
        }
        scope.debug { "Migrated ${payload.credentials.size} credentials" }
        Result.success(payload.credentials.size)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The signed attributes: a signed token whose payload is the attribute tree. */
    private fun signedTreeOf(content: MigrationContent): SignedTree {
        val jwt = SignedJWT.parse(String(content.content, Charsets.UTF_8))
        return SignedTree(
            content.contentType,
            jwt.serialize(),
            JsonParser().decodeFromString<TreeRoot>(jwt.payload.toString())
        )
    }

    private companion object {
        const val DEVICE_ID_KEY = "device_id"
        const val SIGNED_TREE_DATA_GROUP = "application/vnd.dramevik.signed-tree+v1"
    }
}
