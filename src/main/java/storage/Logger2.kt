package storage

/** The notification-dialog storage, under the name com/dortavan/eid/utils/LifecycleListener imports. */
typealias Logger2 = notifications.NotificationDialogStorage
