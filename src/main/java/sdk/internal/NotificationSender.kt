package sdk.internal

import app.wallet2.ClientScope
import device.DeviceInfoProvider
import systemevents.CredentialReference
import systemevents.SystemEventApi

/**
 * Tells the back end that a credential was taken off this device: the event API's updateCredential,
 * which reports the credential UNLINKED (nothing else calls it). Session and device id are read on
 * each call, as PushTokenSender does.
 */
class NotificationSender internal constructor(
    private val http: ClientScope,
    private val deviceInfo: DeviceInfoProvider,
    private val systemEvents: SystemEventApi
) {
    suspend fun send(reference: CredentialReference) {
        systemEvents.updateCredential(http.get().tenantId, deviceInfo.id().toString(), reference)
    }
}
