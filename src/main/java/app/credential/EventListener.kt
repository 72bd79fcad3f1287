/*
 * Single-method callback delivering one inbox notification from pending requests; usable as a
 * lambda.
 */
package app.credential

import app.auth3.PendingRequestsResult

fun interface EventListener : CallbackBase {
    fun onEvent(event: PendingRequestsResult.InboxNotification)
}
