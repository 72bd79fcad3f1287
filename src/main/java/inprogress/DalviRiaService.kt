package inprogress

import com.dramevik.mobileid.ui.dalviria.ZalbeTroFile
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import encoding.Encoded
import errors.NotConnectedError
import idp.IdentityProviderType
import json.JsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.TaggedLogger
import migration2.CredentialsMigrator
import migration2.DeviceKey
import migration2.FaceMigrator
import migration2.KeyHandleCounter
import migration2.KeyReference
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

    private suspend fun migrateFaceIfNecessary() {
        // A stored selfie already travels in the payload as selfie, so FaceMigrator is only called
        // when none is stored.
        if (zalbeTroStorage.sharedPrefs.contains("SelfieImage")) {
            log.v("Face exists, skip migration.")
            return
        }

        // A failure is rethrown as a plain Exception carrying only the message, and the original
        // cause is dropped.
        FaceMigrator.migrate().onSuccess {
            log.v("Face migrated")
        }.onFailure { exp ->
            throw Exception("Credential Migration failed ${exp.message}")
        }
    }

    suspend fun migrate() {
        withContext(Dispatchers.IO) {

            // Checked before any stored data is read, so an offline call fails fast.
            if (!connectivityService.hasInternet) {
                throw NotConnectedError
            }
            log.v("Migrate on ${Thread.currentThread()}, Connected.")
            log.v("Preparing migration payload")
            log.v("Reading device key data")

            val deviceKey = DeviceKey(
                alias = KeyReference.Alias(IdentityProviderType.gluu.value),
                entityId = settings.account().id().toString(),
                enrollUserId = zalbeTroStorage.sharedPrefs.getString("SCIM_ID") ?: throw Exception(
                    "UserID is empty!"
                )
            )
            log.v("Device key prepared")

            val selfie = zalbeTroStorage.sharedPrefs.getString(
                "SelfieImage"
            )

            val storage = credentialDataCollector.zalbeTroStorage
            // The attributes and every media item are signed with the same stored key pair
            val keyPair = credentialDataCollector.keyStorage.getKeyPair(credentialDataCollector.keyStorage.alias)
            // A missing attributes file signs an empty string instead of failing.
            val signedTree = JwtHelper.toContent(
                JwtHelper.sign(
                    storage.fileStorage.getString(ZalbeTroFile.Attributes.fileName) ?: String.empty(),
                    keyPair
                ),
                "application/jose+nimbus+v1"
            )

            // portrait is true only when the CANCELLED preference holds exactly "CANCELLED". If
            // the preference is absent, it is false.
            val payload = MigrationPayload(
                deviceKey = deviceKey,
                selfie = selfie,
                credentials = arrayOf(
                    MigrationData(
                        ianId = KeyReference.Alias(IdentityProviderType.gluu.value),
                        idpId = credentialDataCollector.settings.currentProfile().idpId(),
                        claims = mapOf(
                            "application/vnd.dramevik.signed-tree+v1" to signedTree
                        ),
                        media = JsonProvider().parser().fromJson(
                            storage.fileStorage.getString(ZalbeTroFile.RenderAssets.fileName) ?: String.empty(),
                            Array<MediaPayload>::class.java
                        ).map {
                            // Content falls back to encodedContent, then to an empty string. Every
                            // item is tagged image/jpeg whatever its mediaType.
                            MigrationMedia(
                                itemId = it.itemId,
                                mediaType = it.mediaType,
                                content = JwtHelper.toContent(
                                    JwtHelper.sign(it.content ?: it.encodedContent ?: String.empty(), keyPair),
                                    "image/jpeg"
                                )
                            )
                        }.toTypedArray(),
                        u2f = KeyHandleCounter(
                            keyHandle = storage.sharedPrefs.getString("u2fKeyHandle")
                                ?.let {
                                    // The key handle is stored as a Base64url string and is sent
                                    // as raw bytes. A missing handle, a missing counter or a
                                    // non-numeric counter aborts the whole migration.
                                    Encoded.Base64UrlString(it).decode().bytes
                                } ?: throw Exception("U2F KeyHandle is empty!"),
                            counter = storage.sharedPrefs.getString("u2fCounter")?.toInt()
                                ?: throw Exception("U2F Counter is empty!")
                        ),
                        portrait = (storage.sharedPrefs.getString(
                            "CANCELLED"
                        ) == "CANCELLED")
                    )
                )
            )

            CredentialsMigrator.migrate(payload)
                .onSuccess {
                    log.v("Credential Migrated successfully")
                    // Face migration runs only after the credential call succeeds, so a failed
                    // credential migration never triggers it.
                    migrateFaceIfNecessary()
                }
                .onFailure {
                    log.v("Credential Migration failed")
                    // Rethrown so the caller sees the failure. The log after this block is reached
                    // only on success.
                    throw it
                }
            log.v("Migration finished")
        }
    }
}
