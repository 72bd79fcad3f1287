package sdk.internal

import credential.Notification2

/**
 * Добавление нового статуса [Notification2.DocumentStatus.NEW]
 */
internal val NewStateAdder: (MutableSet<Notification2.DocumentStatus>) -> Unit = { it.add(Notification2.DocumentStatus.NEW) }
