/*
 * Deletes this device's registration through SystemEventApi, using the tenant id of the current
 * client session and the device id as a string.
 */
package sdk.internal

import app.log.TopicLogger
import app.wallet2.ClientScope
import device.DeviceInfoProvider
import systemevents.SystemEventApi

internal class DeviceRegistrationDeleter(
    private val sessionProvider: ClientScope,
    private val identity: DeviceInfoProvider,
    private val registrar: SystemEventApi,
) {

    private val logger by TopicLogger()

    suspend fun delete() {
        logger
        // No exception is caught here, so failures from the session lookup or deleteDevice reach
        // the caller.
        registrar.deleteDevice(sessionProvider.get().tenantId, identity.id().toString())
    }
}
