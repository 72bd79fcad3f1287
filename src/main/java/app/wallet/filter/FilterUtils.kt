package app.wallet.filter

import app.auth3.PendingRequestsResult

/**
 * True for the plain notifications: the Standard and Credential types.
 */
fun PendingRequestsResult.InboxNotification.matchesPrimaryType(): Boolean {
    return getType() == PendingRequestsResult.NotificationType.Standard || getType() == PendingRequestsResult.NotificationType.Credential
}

/**
 * True only for the Attribute type: the requests, which carry their auth methods as attachments.
 */
fun PendingRequestsResult.InboxNotification.matchesSecondaryType(): Boolean {
    return getType() == PendingRequestsResult.NotificationType.Attribute
}
