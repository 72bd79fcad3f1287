package sdk.internal

import activation.ActivationState
import kotlinx.coroutines.launch
import app.log.TopicLogger
import notifications.Event.EventType
import notifications.EventListener

class CredentialEventHandler(private val scope: SdkTaskRunner) : EventListener {

    private val log: TopicLogger by LoggerProvider.logger()

    override fun onEvent(type: EventType) {
        log
        type.toString()

        when (type) {
            EventType.OUTDATED_VERSION -> {
                val session = scope.session
                val status = AppStatus.UPGRADE_REQUIRED
                if (!session.statusStore.statuses().contains(status)) {
                    val store = session.statusStore
                    store.storage.put(StatusStore.keyFor(status), "locked")
                    session.state.update(
                        if (session.statusStore.statuses().contains(status)) ActivationState.UPGRADE_REQUIRED
                        else ActivationState.ACTIVE
                    )
                }
            }

            EventType.DEVICE_REMOVED -> {
                scope.launch {
                    CredentialEntity(scope)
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
