package app.inbox.ui

import app.auth3.PendingRequestsResult

fun findPayload(
  notification: PendingRequestsResult.InboxNotification
): PendingRequestsResult.NotificationPayload? {
  // Only Document and Request content carry a payload; any other content yields null.
  return when (val content = notification.getContent()) {
    is PendingRequestsResult.NotificationContent.Document -> content.payload
    is PendingRequestsResult.NotificationContent.Request -> content.payload
    else -> null
  }
}
