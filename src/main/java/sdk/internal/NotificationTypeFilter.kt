/*
 * Accepts a notification only when its type is DocumentType2.First or DocumentType2.Second, and
 * rejects every other type.
 */
package sdk.internal

import credential.Notification

import credential.Notification2

private object NotificationTypeFilter: (Notification2)-> Boolean {
    override fun invoke(n: Notification2): Boolean {
        return n.type in listOf(
            Notification.DocumentType2.First,
            Notification.DocumentType2.Second
        )
    }
}
