/*
 * Gathers a device's stored wallet and credential data, sends it to a migration service, and then
 * migrates the face image if it isn't already stored. The public migrate call runs on the IO
 * dispatcher and first checks connectivity. It then builds one MigrationPayload from shared
 * preferences, file storage and settings, parsing the attribute file and every media item with the
 * same stored key pair. Only when CredentialsMigrator succeeds does it call
 * migrateFaceIfNecessary, so the face step always follows a successful credential migration.
 */
package inprogress

import com.dramevik.mobileid.ui.dalviria.ZalbeTroFile
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import errors.NotConnectedError
import idp.IdentityProviderType
import lg.CredentialDataCollector
import lg.MediaPayload
import lg.parseSignedJwt
import lg.toCredential
import json.JsonParser as JsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.TaggedLogger
import migration2.CredentialsMigrator
import migration2.DeviceKey
import migration2.WalletData
import migration2.FaceMigrator
import migration2.KeyHandleCounter
import migration2.MigrationData
import migration2.MigrationMedia
import migration2.MigrationPayload
import app.network.ConnectivityChecker
import settings.Settings
import app.utils.emptyString as empty

class DalviRiaService(
    private val connectivityService: ConnectivityChecker,
    private val zalbeTroStorage: ZalbeTroStorage,
    private val settings: Settings,
    private val credentialDataCollector: CredentialDataCollector
) {

    private val log by TaggedLogger("DalviRia")

    /**
     * Returns at once when the "SelfieImage" preference key exists, even if its value is empty.
     * Otherwise any FaceMigrator failure is rethrown as a new Exception that keeps only the
     * original message.
     */
    private suspend fun migrateFaceIfNecessary() {
        if (zalbeTroStorage.sharedPrefs.contains("SelfieImage")) {
            log.v("Face exists, skip migration.")
            return
        }

        FaceMigrator.migrate().onSuccess {
            log.v("Face migrated")
        }.onFailure { exp ->
            throw Exception("Credential Migration failed ${exp.message}")
        }
    }

    suspend fun migrate() {
        // Every exception thrown in this block, including NotConnectedError and the missing-value
        // exceptions, propagates to the caller of migrate.
        withContext(Dispatchers.IO) {

            // Connectivity is checked before any stored data is read, so an offline device fails
            // without doing any work.
            if (!connectivityService.hasInternet()) {
                throw NotConnectedError
            }
            log.v("Migrate on ${Thread.currentThread()}, Connected.")
            log.v("Preparing migration payload")
            log.v("Reading device key data")

            // A missing "SCIM_ID" stops the migration here, before any network call. The wallet
            // and the credential below use the same gluu key alias.
            val deviceKey = WalletData(
                deviceKeyData = DeviceKey.Alias(IdentityProviderType.gluu.value),
                deviceId = settings.account().id().toString(),
                userId = zalbeTroStorage.sharedPrefs.getString("SCIM_ID") ?: throw Exception(
                    "UserID is empty!"
                )
            )
            log.v("Device key prepared")

            // A missing selfie stays null and is sent as is.
            val selfie = zalbeTroStorage.sharedPrefs.getString(
                "SelfieImage"
            )

            // The credential fields below are read from the collector's storage, while the user ID
            // and selfie above come from the injected zalbeTroStorage.
            val storage = credentialDataCollector.zalbeTroStorage
            // The attributes and every media item are signed with the same stored key pair
            val keyPair = credentialDataCollector.midKeyStorage.getKeyPair(credentialDataCollector.midKeyStorage.alias)
            // If the attributes file is missing, an empty string is passed on to parseSignedJwt.
            val signedTree = toCredential(
                parseSignedJwt(
                    storage.fileStorage.getString(ZalbeTroFile.Attributes.fileName) ?: String.empty(),
                    keyPair
                ),
                "application/jose+nimbus+v1"
            )

            // The payload always holds exactly one credential entry.
            val payload = MigrationPayload(
                walletData = deviceKey,
                faceImage = selfie,
                credentials = arrayOf(
                    MigrationData(
                        authKeyData = DeviceKey.Alias(IdentityProviderType.gluu.value),
                        jurisdictionId = credentialDataCollector.settings.currentProfile().idpId(),
                        dataGroups = mapOf(
                            "application/vnd.dramevik.signed-tree+v1" to signedTree
                        ),
                        mediaArray = JsonProvider().parser().fromJson(
                            storage.fileStorage.getString(ZalbeTroFile.RenderAssets.fileName) ?: String.empty(),
                            Array<MediaPayload>::class.java
                        ).map {
                            // Media content uses content first, then encodedContent, then an empty
                            // string.
                            MigrationMedia(
                                id = it.itemId,
                                mediaType = it.mediaType.orEmpty(),
                                content = toCredential(
                                    parseSignedJwt(it.content ?: it.encodedContent ?: String.empty(), keyPair),
                                    "image/jpeg"
                                )
                            )
                        }.toTypedArray(),
                        gluuData = KeyHandleCounter(
                            keyHandle = storage.sharedPrefs.getString("u2fKeyHandle")
                                ?.let {
                                    // Uses the URL-safe Base64 decoder, which throws
                                    // IllegalArgumentException on malformed input. A non-numeric
                                    // "u2fCounter" likewise makes toInt throw
                                    // NumberFormatException.
                                    java.util.Base64.getUrlDecoder().decode(it)
                                } ?: throw Exception("U2F KeyHandle is empty!"),
                            counter = storage.sharedPrefs.getString("u2fCounter")?.toInt()
                                ?: throw Exception("U2F Counter is empty!")
                        ),
                        isCancelled = (storage.sharedPrefs.getString(
                            "CANCELLED"
                        ) == "CANCELLED")
                    )
                )
            )

            // Because onSuccess is inline, the suspend face migration can be called inside it. On
            // failure the error is rethrown, so "Migration finished" is logged only after both
            // steps succeed.
            CredentialsMigrator.migrate(payload)
                .onSuccess {
                    log.v("Credential Migrated successfully")
                    migrateFaceIfNecessary()
                }
                .onFailure {
                    log.v("Credential Migration failed")
                    throw it
                }
            log.v("Migration finished")
        }
    }
}
