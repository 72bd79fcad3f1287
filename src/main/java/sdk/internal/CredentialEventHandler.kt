/*
 * Routes SDK events by type. An outdated-version event writes an upgrade lock into the store and
 * dispatches the resulting app status. A device-removal event launches onDeviceRemoved on the task
 * runner. Unknown events are only logged, and all other types are ignored.
 */
package sdk.internal

import activation.AppStatus
import kotlinx.coroutines.launch
import app.log.TopicLogger
import notifications.Event.EventType
import notifications.EventListener

internal class CredentialEventHandler(private val scope: SdkTaskRunner) : EventListener {

    private val log by LoggerProvider.logger()

    override fun onEvent(type: EventType) {
        log
        type.toString()

        when (type) {
            EventType.OUTDATED_VERSION -> {
                val session = scope.repository
                val status = LockReason.UPGRADE_REQUIRED
                // This guard makes repeated OUTDATED_VERSION events write the lock and dispatch a
                // status only once while the reason stays locked.
                if (!session.store.lockedReasons.contains(status)) {
                    val store = session.store
                    store.lockStore.put(MobileIdStatusLocksRegistry.lockReasonKey(status), "locked")
                    // lockedReasons is re-read after the put, so the dispatched status follows the
                    // store: UPGRADE_REQUIRED if the lock took effect, otherwise ACTIVE.
                    session.events.dispatchEvent(
                        if (session.store.lockedReasons.contains(status)) AppStatus.UPGRADE_REQUIRED
                        else AppStatus.ACTIVE
                    )
                }
            }

            EventType.DEVICE_REMOVED -> {
                // The work is launched so that onEvent returns without waiting for device-removal
                // handling to finish.
                scope.launch {
                    onDeviceRemoved(scope)
                }
            }

            EventType.UNKNOWN -> {
                log
                type.toString()
            }

            else -> {}
        }
    }
}
