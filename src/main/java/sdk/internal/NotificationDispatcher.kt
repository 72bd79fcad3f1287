/*
 * Sets the contract for delivering a notification for a credential, given a hosting
 * FragmentActivity and an event handler; the call suspends until delivery ends.
 */
package sdk.internal

import androidx.fragment.app.FragmentActivity
import app.wallet.Credential
import credential.Notification2
import mdoc.pin.IxsaLorEventHandler

interface NotificationDispatcher {
    suspend fun notify(
        activity: FragmentActivity,
        handler: IxsaLorEventHandler,
        credential: Credential,
        notification: Notification2
    )
}
