package sdk.internal

import credential.Notification2

private object NotificationTypeFilter: (Notification2)-> Boolean {
    override fun invoke(n: Notification2): Boolean {
        // Only First and Second document types pass; all other types are rejected.
        return n.type in listOf(
            Notification2.DocumentType2.First,
            Notification2.DocumentType2.Second
        )
    }
}
