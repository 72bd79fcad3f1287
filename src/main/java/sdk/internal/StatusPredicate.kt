/*
 * Accepts a notification only when it is ready or done.
 */
package sdk.internal

import credential.Notification2

internal object StatusPredicate : (Notification2) -> Boolean {
    override fun invoke(request: Notification2): Boolean {
        return request.isReady() || request.isDone()
    }
}
