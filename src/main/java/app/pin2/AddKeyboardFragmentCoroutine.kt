package app.pin2

import app.pin.IxsaLorStatus
import app.pin.PinViewEvent
import com.dramevik.mobileid.authentication.pin.internal.ui.IxsaLorActivity
import com.dramevik.mobileid.sdk.features.authentication.pin.R

class AddKeyboardFragmentCoroutine(private val activity: IxsaLorActivity) {

    suspend operator fun invoke() {
        // A failed start closes the activity; only a successful start gets the keyboard fragment.
        val status = activity.flowHandler!!.start()
        if (status is IxsaLorStatus.PinOperationFailure) {
            val exception = status.exception
            // The error event is sent before finish so listeners receive it.
            activity.events.send(PinViewEvent.PinErrorEvent(exception))
            activity.finish()
        } else {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.add(
                R.id.fragment_container_keyboard_view,
                activity.flowHandler!!.keyboardFragment()
            )
            fragmentTransaction.commit()
        }
    }
}
