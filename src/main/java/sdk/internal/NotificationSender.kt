package sdk.internal

import app.wallet2.ClientScope
import device.DeviceInfoProvider2
import systemevents.CredentialReference
import systemevents.SystemEventApi

/**
 * Tells the back end that a credential was taken off this device: the event API's updateCredential,
 * which reports the credential UNLINKED (nothing else calls it). Session and device id are read on
 * each call, as NotificationSender2 does.
 */
class NotificationSender internal constructor(
    private val sessionProvider: ClientScope,
    private val idProvider: DeviceInfoProvider2,
    private val remoteNotifications: SystemEventApi
) {
    suspend fun send(reference: CredentialReference) {
        remoteNotifications.updateCredential(sessionProvider.get().tenantId, idProvider.id().toString(), reference)
    }
}
