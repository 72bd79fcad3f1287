/*
 * Adds an isNew check that is true when a notification's status is NEW.
 */
package inbox.filter

import app.auth3.PendingRequestsResult.InboxNotification
import app.auth3.PendingRequestsResult.NotificationStatus

val InboxNotification.isNew: Boolean
  get() = getStatus() == NotificationStatus.NEW
