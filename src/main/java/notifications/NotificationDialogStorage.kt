package notifications

import storage.KeyValueStore

/**
 * Remembers, in the app's store, that the notification-settings dialog was shown, so that it is
 * shown once per session; the flag is dropped when the app comes back to the foreground.
 */
class NotificationDialogStorage(val storage: KeyValueStore) {

    /** The same store, as the lifecycle listener reads it. */
    val values: KeyValueStore get() = storage
}
