package notifications

/**
 * Receives the SDK's account events (an outdated app version, a device removed from the account);
 * sdk.internal's listener module registers its CredentialEventHandler as the one listener.
 */
fun interface EventListener {
    fun onEvent(type: Event.EventType)
}

/**
 * An account event of the SDK, named by its type.
 */
class Event(val type: EventType) {
    enum class EventType {
        OUTDATED_VERSION,
        DEVICE_REMOVED,
        UNKNOWN,
    }
}
