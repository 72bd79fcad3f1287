package sdk.internal

import activation.TokenSubmitException
import app.wallet2.WalletNotInitializedException
import app.log.TopicLogger
import device.FirebasePushTokenSource

internal class PushTokenService(
    private val storage: FirebasePushTokenSource,
    private val tokenApi: DeviceRegistrationDeleter,
    private val eventApi: PushTokenSender
) {
    private val logger by TopicLogger("PushTokenService")

    /**
     * Unregister failures are logged, not rethrown; the stored token is removed whether or not the
     * server call succeeded.
     */
    suspend fun clearToken() {
        try {
            tokenApi.delete()
        } catch (ex: Exception) {
            logger.w(ex) { "Failed to unregister push token" }
            // Failure to unregister is reported with the placeholder "n/a"; an exception from
            // sendEvent here still propagates after the local removal.
            sendEvent("n/a")
        } finally {
            storage.storage.remove("FIREBASE_TOKEN")
        }
    }

    suspend fun sendEvent(token: String) {
        try {
            eventApi.sendNotification(token)
        } catch (ex: Exception) {
            // Only a missing wallet is tolerated; any other failure is rethrown as
            // TokenSubmitException carrying the original cause.
            if (ex.cause !is WalletNotInitializedException) {
                throw TokenSubmitException(ex.cause)
            }
            logger.v { "Wallet not initialized, push token not sent" }
        }
    }

    suspend fun updateToken(token: String) {
        // The same token doesn't need to be updated
        if (token != storage.getToken()) {
            sendEvent(token)
            storage.storage.put("FIREBASE_TOKEN", token)
        }
    }
}
