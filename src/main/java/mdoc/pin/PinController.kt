package mdoc.pin

import androidx.fragment.app.FragmentActivity
import app.pin.IxsaLor

interface PinController {
    @Deprecated(
        message = "Method will be removed in upcoming release. For verify PIN PinManager#.verifyPinController should be used."
    )
    /**
     * Deprecated; PIN checks move to the verify controller named in the message.
     */
    suspend fun verifyPin(pin: String): Boolean

    /**
     * Checks if mDoc PIN is setup on device
     * @return true if PIN is setup
     */
    @Deprecated(message = "Method will be removed in upcoming release. This will be internal functionality of midSDK.")
    suspend fun isPinSet(): Boolean

    /**
     * Trigger create PIN flow
     */
    suspend fun createPin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler)

    /**
     * Verify pin given from activity's or fragment's context
     * @param activity
     * @param pinViewFragment: Used to fetch any errors from PIN verification
     */
    suspend fun enterPin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler)

    /**
     * Trigger change pin flow
     */
    suspend fun changePin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler)

    /**
     * Errors, events and state each come as a separate IxsaLor stream, so callers can watch them
     * one at a time.
     */
    val pinErrors: IxsaLor
    val pinEvents: IxsaLor
    val pinState: IxsaLor

}
