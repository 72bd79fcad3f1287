package app.wallet.filter

import app.auth3.PendingRequestsResult

/**
 * True for the First and Second notification types.
 */
fun PendingRequestsResult.InboxNotification.matchesPrimaryType(): Boolean {
    return type == PendingRequestsResult.NotificationType.First || type == PendingRequestsResult.NotificationType.Second
}

/**
 * True only for the Third notification type.
 */
fun PendingRequestsResult.InboxNotification.matchesSecondaryType(): Boolean {
    return type == PendingRequestsResult.NotificationType.Third
}
