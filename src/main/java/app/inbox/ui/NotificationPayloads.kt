package app.inbox.ui

import app.auth3.PendingRequestsResult

fun findPayload(
  notification: PendingRequestsResult.InboxNotification
): PendingRequestsResult.NotificationPayload? {
  // Only Message and Attachment content carry a payload; any other content yields null.
  return when (val content = notification.content()) {
    is PendingRequestsResult.NotificationContent.Message -> content.payload
    is PendingRequestsResult.NotificationContent.Attachment -> content.payload
    else -> null
  }
}
