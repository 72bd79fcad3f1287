package mdoc.pin

import app.pin.PinEvent
import app.pin.PinFeature
import ixsalor.PinState
import app.pin.RequestPinFragment

/**
 * A RequestPinFragment whose subclasses must supply event, state and feature handling.
 */
abstract class IxsaLorEventHandler : RequestPinFragment() {
    abstract fun onPinEvent(event: PinEvent)

    abstract fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract fun onPinFeature(feature: PinFeature)
}
