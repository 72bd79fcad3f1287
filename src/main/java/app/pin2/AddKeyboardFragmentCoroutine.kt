/*
 * Shows the PIN keyboard only when the flow handler's status allows it. If the last PIN operation
 * failed, the error goes out as an error event and the activity closes. Otherwise the handler's
 * fragment is added to the keyboard container.
 */
package app.pin2

import app.pin.IxsaLorStatus
import app.pin.PinViewEvent
import com.dramevik.mobileid.authentication.pin.internal.ui.IxsaLorActivity
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import kotlinx.coroutines.CoroutineScope

internal class AddKeyboardFragmentCoroutine(private val activity: IxsaLorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = activity.flowHandler.status()
        if (status is IxsaLorStatus.PinOperationFailure) {
            val exception = status.exception
            activity.events.sendResult(PinViewEvent.PinErrorEvent(exception))
            activity.finish()
        } else {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            // requireNotNull throws IllegalArgumentException if createFragment returns null, so
            // the transaction is never committed without a fragment.
            fragmentTransaction.add(
                R.id.fragment_container_keyboard_view,
                requireNotNull(activity.flowHandler.createFragment())
            )
            fragmentTransaction.commit()
        }
    }
}
