/*
 * Makes the PIN request fragment abstract, so subclasses must implement the event, state-change
 * and feature callbacks; it declares no error callback.
 */
package mdoc.pin

import app.pin.PinEvent
import app.pin.PinFeature
import app.pin.PinState
import app.pin.RequestPinFragment

abstract class IxsaLorEventHandler : RequestPinFragment() {
    abstract override fun onPinEvent(event: PinEvent)

    abstract override fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract override fun onPinFeature(feature: PinFeature)
}
