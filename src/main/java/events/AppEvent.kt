package events

/**
 * The SDK's events that the main screen reacts to besides the credential events: keys waiting to be
 * rotated (MainViewModel hands them to the pin policy) and an update, on which the pending requests
 * are loaded again.
 */
sealed class AppEvent {
    class PendingKeys(val keys: List<Any>) : AppEvent()

    object Update : AppEvent()
}
