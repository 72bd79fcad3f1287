package sdk.internal

import androidx.fragment.app.FragmentActivity as u_2
import app.wallet.Credential
import credential.Notification2
import mdoc.pin.IxsaLorEventHandler

/**
 * Shows a notification for a credential within the given activity, reporting PIN events to the
 * handler.
 */
interface NotificationDispatcher {
    suspend fun notify(
        activity: u_2,
        handler: IxsaLorEventHandler,
        credential: Credential,
        notification: Notification2
    )
}
