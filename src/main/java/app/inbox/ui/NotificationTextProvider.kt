/*
 * Derives inbox display text and icons from a notification: payload note and origin for title and
 * label, a localized string per status, and an icon by type and attachment count.
 */
package app.inbox.ui

import com.dortavan.eid.R

import android.graphics.drawable.Drawable
import app.auth3.PendingRequestsResult
import app.navigation6.ResourcesProvider
import app.wallet.filter.matchesPrimaryType
import app.wallet.filter.matchesSecondaryType

class NotificationTextProvider(
  internal val resourcesProvider: ResourcesProvider
) {

  fun resolveTitle(notification: PendingRequestsResult.InboxNotification): String? =
    findPayload(notification)?.note

  fun resolveLabel(notification: PendingRequestsResult.InboxNotification): String? =
    findPayload(notification)?.origin

  /**
   * Falls back to the notification's own title when there is no payload or its note is null.
   */
  fun resolveSummary(notification: PendingRequestsResult.InboxNotification): String? =
    resolveTitle(notification) ?: notification.getTitle()

  /**
   * With no else branch, this when compiles only while it covers every status.
   */
  fun getStatusText(notification: PendingRequestsResult.InboxNotification): String =
    resourcesProvider.getString(
      when (notification.getStatus()) {
        PendingRequestsResult.NotificationStatus.EXPIRED -> R.string.tx_notification_expiration
        PendingRequestsResult.NotificationStatus.APPROVED -> R.string.tx_notification_approved
        PendingRequestsResult.NotificationStatus.COMPLETED -> R.string.tx_notification_completed
        PendingRequestsResult.NotificationStatus.DENIED -> R.string.tx_notification_denied
        PendingRequestsResult.NotificationStatus.NEW -> R.string.tx_notification_new
        PendingRequestsResult.NotificationStatus.READ -> R.string.tx_notification_read
      }
    )

  /**
   * Primary type is checked first, so a notification matching both types gets the primary icon;
   * matching neither yields null.
   */
  fun resolveIcon(notification: PendingRequestsResult.InboxNotification): Drawable? = when {
    notification.matchesPrimaryType() -> resourcesProvider.getDrawable(R.drawable.ic_primary_notification)
    notification.matchesSecondaryType() ->
      resourcesProvider.getDrawable(
        if (notification.getAttachments().size > 1) {
          R.drawable.ic_attachment
        } else {
          R.drawable.ic_secondary_notification
        }
      )

    else -> null
  }
}
