/*
 * Gets the stored authorization key for a device alias and checks it by sending one notification
 * request to the configured auth server, signed through an AuthorizationProvider. It returns that
 * key when the HTTP response is successful and the key manager's device key otherwise. Each call
 * builds a new NotificationClient from the current configuration.
 */
package migration

import app.capture3.MobileIDConfiguration
import app.keys.KeyManager
import crypto.EncodedValue
import crypto.ExtendedKeyHolder
import migration2.DeviceKey
import sdk.SdkFeature
import java.util.UUID

class AuthorizationChecker(
    private val keyStore: KeyManager,
    private val sdkConfig: MobileIDConfiguration,
) {
    private val scope = MigrationScopeFactory.createScope(this)

    suspend fun getSigningKeyPair(
        deviceKeyData: DeviceKey.Alias,
        deviceId: UUID,
        userId: String,
    ): ExtendedKeyHolder {
        scope.debug { "Checking authorization for ${deviceKeyData.alias}" }

        val signingKeyPair = keyStore.getAuthKey(EncodedValue(deviceKeyData.alias))

        // Certificate pins are copied into a set of SdkFeature entries, so repeated domain and
        // hash pairs count once.
        val isSuccessful = NotificationClient(
            baseUrl = sdkConfig.authServer.url,
            certificatePins = sdkConfig.certificatePins.map { SdkFeature(it.domain, it.publicKeyHash) }.toSet(),
            apiKey = sdkConfig.notifications.apiKey,
            authorizationProvider = AuthorizationProvider(
                deviceId = deviceId,
                userId = userId,
                signingKeyPair = signingKeyPair,
            ),
        )
            .service
            .getNotification()
            .isSuccessful
        scope.debug { "Authorization is successful: $isSuccessful" }

        // Without a successful authorization the non-secure key pair is used instead.
        return if (isSuccessful) signingKeyPair else keyStore.getDeviceKey()
    }
}
