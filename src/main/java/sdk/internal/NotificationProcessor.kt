/*
 * Chooses how an inbox notification is handled. Only NEW or READ notifications carrying Claims or
 * Ciba request data become a RequestNotification wrapped in a RequestAnalyticsDecorator; every
 * other notification becomes a SimpleNotification. The two request kinds differ only in the flow
 * handler passed in: cache for Claims and keyStore for Ciba.
 */
package sdk.internal

import app.auth3.PendingRequestsResult
import app.credential2.CredentialWallet
import app.filter.RequestRepository
import credential.Notification2
import credential.Notification.DocumentStatus
import credential.RequestData.Ciba
import credential.RequestData.Claims

internal class NotificationProcessor(
    @JvmField val storage: RequestRepository,
    @JvmField val cache: AuthFlow,
    @JvmField val keyStore: LoginHandler,
    @JvmField val biometry: NotificationDispatcher,
    @JvmField val gateway: CredentialWallet,
    @JvmField val contactStore: ClientHolder
) {

    fun process(
        notification: Notification2
    ): PendingRequestsResult.InboxNotification {
        // A notification with any other status falls back here before its request data is
        // examined.
        if (
            !listOf(DocumentStatus.NEW, DocumentStatus.READ).contains(notification.status)
        ) {
            return SimpleNotification(storage, notification)
        }

        // Request data of any type other than Claims or Ciba also falls back to the plain
        // notification.
        return when (val requestData = notification.requestData) {
            is Claims -> {
                RequestAnalyticsDecorator(
                    RequestNotification(
                        storage,
                        notification,
                        biometry,
                        cache
                    ),
                    gateway,
                    contactStore
                )
            }

            is Ciba -> {
                RequestAnalyticsDecorator(
                    RequestNotification(
                        storage,
                        notification,
                        biometry,
                        keyStore
                    ),
                    gateway,
                    contactStore
                )
            }

            else -> SimpleNotification(storage, notification)
        }
    }
}
