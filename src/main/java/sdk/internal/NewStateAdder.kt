package sdk.internal

import credential.Notification

import credential.Notification2

/**
 * Добавление нового статуса [Notification.DocumentStatus.NEW]
 */
internal val NewStateAdder: (MutableSet<Notification.DocumentStatus>) -> Unit = { it.add(Notification.DocumentStatus.NEW) }
